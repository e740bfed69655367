/*
 * Declares empty classes Bravo, Charlie and Delta, with no members.
 */
package oscarthree

class Bravo
class Charlie
class Delta
