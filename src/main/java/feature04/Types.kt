/*
 * Declares empty classes FirstDependency, SecondDependency and ThirdDependency, with no members.
 */
package feature04

class FirstDependency
class SecondDependency
class ThirdDependency
