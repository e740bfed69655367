/*
 * Declares empty classes Lima, Mike and November, with no members.
 */
package kilonovember

class Lima
class Mike
class November
