/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package golfnine

class Alpha
class Bravo
class Charlie
