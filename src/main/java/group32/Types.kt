/*
 * Declares one empty class, HandleDependency053, with no members or behaviour.
 */
package group32

class HandleDependency053
