/*
 * Declares empty classes Bravo, Charlie and Delta, with no members.
 */
package indiafour

class Bravo
class Charlie
class Delta
