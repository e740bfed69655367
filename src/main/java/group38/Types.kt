/*
 * Declares one empty class, HandleDependency079, with no members or behaviour.
 */
package group38

class HandleDependency079
