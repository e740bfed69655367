/*
 * Declares one empty class, ProviderDependency27, with no members or behaviour.
 */
package group01

class ProviderDependency27
