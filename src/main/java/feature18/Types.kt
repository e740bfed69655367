/*
 * Declares empty classes FirstDependency, SecondDependency and ThirdDependency, with no members.
 */
package feature18

class FirstDependency
class SecondDependency
class ThirdDependency
