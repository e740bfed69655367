/*
 * Declares one empty class, ProviderDependency78, with no members or behaviour.
 */
package group18

class ProviderDependency78
