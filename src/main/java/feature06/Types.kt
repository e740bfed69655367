/*
 * Declares empty classes FirstDependency, SecondDependency and ThirdDependency, with no members.
 */
package feature06

class FirstDependency
class SecondDependency
class ThirdDependency
