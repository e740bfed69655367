/*
 * Declares one empty class, HandleDependency057, with no members or behaviour.
 */
package group33

class HandleDependency057
