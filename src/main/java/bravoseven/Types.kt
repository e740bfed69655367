/*
 * Declares three empty classes with no members, state or behaviour.
 */
package bravoseven

class Alpha
class Bravo
class Charlie
