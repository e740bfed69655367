/*
 * Declares three empty classes with no members, state or behaviour.
 */
package bravotwo

class Alpha
class Bravo
class Charlie
