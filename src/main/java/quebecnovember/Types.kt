/*
 * Declares empty classes Bravo, Charlie and Delta, with no members.
 */
package quebecnovember

class Bravo
class Charlie
class Delta
