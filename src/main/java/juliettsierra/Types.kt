/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package juliettsierra

class Alpha
class Bravo
class Charlie
