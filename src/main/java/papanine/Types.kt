/*
 * Declares empty classes Bravo, Charlie and Delta, with no members.
 */
package papanine

class Bravo
class Charlie
class Delta
