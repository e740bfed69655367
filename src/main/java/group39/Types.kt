/*
 * Declares one empty class, HandleDependency105, with no members or behaviour.
 */
package group39

class HandleDependency105
