/*
 * Declares two empty classes, Delta and Echo, with no members.
 */
package novemberpapa

class Delta
class Echo
