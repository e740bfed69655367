/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package romeokilo

class Alpha
class Bravo
class Charlie
