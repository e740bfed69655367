/*
 * Declares one empty class, ProviderDependency91, with no members or behaviour.
 */
package group24

class ProviderDependency91
