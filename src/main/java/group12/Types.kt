/*
 * Declares one empty class, ProviderDependency64, with no members or behaviour.
 */
package group12

class ProviderDependency64
