/*
 * Declares two empty classes with no members, state or behaviour.
 */
package alphazero

class Alpha
class Bravo
