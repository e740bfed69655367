/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package echonine

class Alpha
class Bravo
class Charlie
