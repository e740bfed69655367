/*
 * Declares two empty classes, Alpha and Bravo, with no members.
 */
package echoseven

class Alpha
class Bravo
