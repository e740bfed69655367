/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package oscar

class Alpha
class Bravo
class Charlie
