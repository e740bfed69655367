/*
 * Declares one empty class, ProviderDependency56, with no members or behaviour.
 */
package group08

class ProviderDependency56
