/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package oscarcharlie

class Alpha
class Bravo
class Charlie
