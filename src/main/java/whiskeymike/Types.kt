/*
 * Declares the empty classes Alpha, Bravo and Charlie, with no members or behavior.
 */
package whiskeymike

class Alpha
class Bravo
class Charlie
