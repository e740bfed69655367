/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package deltafoxtrot

class Alpha
class Bravo
class Charlie
