/*
 * Declares the empty classes Bravo, Charlie and Alpha, with no members or behavior.
 */
package sierrahotel

class Bravo
class Charlie
class Alpha
