/*
 * Declares one empty class, HandleDependency046, with no members or behaviour.
 */
package group31

class HandleDependency046
