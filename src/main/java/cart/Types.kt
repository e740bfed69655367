/*
 * Declares one empty class with no members, state or behaviour.
 */
package cart

class Service
