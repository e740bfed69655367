/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package quebecpapa

class Alpha
class Bravo
class Charlie
