/*
 * Declares empty classes Bravo, Charlie and Delta, with no members.
 */
package limanine

class Bravo
class Charlie
class Delta
