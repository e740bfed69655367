/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package echoquebec

class Alpha
class Bravo
class Charlie
