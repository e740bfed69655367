/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package limakilo

class Alpha
class Bravo
class Charlie
