/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package quebeccharlie

class Alpha
class Bravo
class Charlie
