/*
 * Declares empty classes Bravo, Charlie and Delta, with no members.
 */
package hotelquebec

class Bravo
class Charlie
class Delta
