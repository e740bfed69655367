/*
 * Declares empty classes Charlie, Delta and Echo, with no members.
 */
package deltatwo

class Charlie
class Delta
class Echo
