/*
 * Declares empty classes FirstDependency, SecondDependency and ThirdDependency, with no members.
 */
package feature71

class FirstDependency
class SecondDependency
class ThirdDependency
