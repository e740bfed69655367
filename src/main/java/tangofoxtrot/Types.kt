/*
 * Declares the empty classes Charlie and Delta, which hold no state and no behavior.
 */
package tangofoxtrot

class Charlie
class Delta
