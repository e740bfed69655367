/*
 * Declares one empty class, HandleDependency198, with no members or behaviour.
 */
package group47

class HandleDependency198
