/*
 * Declares one empty class, Provider, with no members or behaviour.
 */
package promotion

class Provider
