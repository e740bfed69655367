/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package lima

class Alpha
class Bravo
class Charlie
