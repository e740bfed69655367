/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package romeo

class Alpha
class Bravo
class Charlie
