/*
 * Declares the empty classes Bravo, Charlie and Delta, with no members or behavior.
 */
package yankeemike

class Bravo
class Charlie
class Delta
