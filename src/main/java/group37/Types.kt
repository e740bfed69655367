/*
 * Declares one empty class, HandleDependency073, with no members or behaviour.
 */
package group37

class HandleDependency073
