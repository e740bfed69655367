/*
 * Declares empty classes FirstDependency, SecondDependency and ThirdDependency, with no members.
 */
package feature05

class FirstDependency
class SecondDependency
class ThirdDependency
