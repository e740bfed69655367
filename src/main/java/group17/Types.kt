/*
 * Declares one empty class, ProviderDependency77, with no members or behaviour.
 */
package group17

class ProviderDependency77
