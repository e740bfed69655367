/*
 * Declares empty classes Charlie, Delta and Echo, with no members.
 */
package mikehotel

class Charlie
class Delta
class Echo
