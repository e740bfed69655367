/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package echofour

class Alpha
class Bravo
class Charlie
