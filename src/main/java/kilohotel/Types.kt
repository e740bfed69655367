/*
 * Declares two empty classes, Charlie and Delta, with no members.
 */
package kilohotel

class Charlie
class Delta
