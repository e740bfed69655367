/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package golffoxtrot

class Alpha
class Bravo
class Charlie
