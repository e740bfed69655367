/*
 * Declares the empty classes Bravo, Charlie and Delta, with no members or behavior.
 */
package sierranine

class Bravo
class Charlie
class Delta
