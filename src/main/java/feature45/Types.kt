/*
 * Declares empty classes FirstDependency, SecondDependency and ThirdDependency, with no members.
 */
package feature45

class FirstDependency
class SecondDependency
class ThirdDependency
