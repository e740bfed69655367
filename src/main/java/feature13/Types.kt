/*
 * Declares empty classes FirstDependency, SecondDependency and ThirdDependency, with no members.
 */
package feature13

class FirstDependency
class SecondDependency
class ThirdDependency
