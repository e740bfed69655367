/*
 * Declares the empty classes Charlie, Delta and Echo, with no members or behavior.
 */
package whiskeynine

class Charlie
class Delta
class Echo
