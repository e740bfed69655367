/*
 * Declares empty classes Bravo, Charlie and Delta, with no members.
 */
package quebechotel

class Bravo
class Charlie
class Delta
