/*
 * Declares empty classes Bravo, Charlie and Delta, with no members.
 */
package papasix

class Bravo
class Charlie
class Delta
