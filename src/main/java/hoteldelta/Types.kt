/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package hoteldelta

class Alpha
class Bravo
class Charlie
