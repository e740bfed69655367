/*
 * Declares the empty classes Alpha, Bravo and Charlie, with no members or behavior.
 */
package xray

class Alpha
class Bravo
class Charlie
