/*
 * Declares one empty class, HandleDependency120, with no members or behaviour.
 */
package group41

class HandleDependency120
