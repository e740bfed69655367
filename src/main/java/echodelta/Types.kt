/*
 * Declares empty classes Lima, Mike and November, with no members.
 */
package echodelta

class Lima
class Mike
class November
