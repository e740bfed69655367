/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package deltasierra

class Alpha
class Bravo
class Charlie
