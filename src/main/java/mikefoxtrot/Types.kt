/*
 * Declares empty classes Charlie, Delta and Echo, with no members.
 */
package mikefoxtrot

class Charlie
class Delta
class Echo
