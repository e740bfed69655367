/*
 * Declares empty classes Charlie, Delta and Echo, with no members.
 */
package romeothree

class Charlie
class Delta
class Echo
