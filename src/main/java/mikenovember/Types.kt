/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package mikenovember

class Alpha
class Bravo
class Charlie
