/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package golfsierra

class Alpha
class Bravo
class Charlie
