/*
 * Declares one empty class, ProviderDependency88, with no members or behaviour.
 */
package group22

class ProviderDependency88
