/*
 * Declares one empty class with no members, state or behaviour.
 */
package alphalima

class Alpha
