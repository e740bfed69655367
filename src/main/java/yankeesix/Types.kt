/*
 * Declares the empty classes Bravo, Charlie and Delta, with no members or behavior.
 */
package yankeesix

class Bravo
class Charlie
class Delta
