/*
 * Declares three empty classes with no members, state or behaviour.
 */
package alphafoxtrot

class Alpha
class Bravo
class Charlie
