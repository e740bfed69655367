/*
 * Declares the empty classes Bravo and Charlie, which hold no state and no behavior.
 */
package sierraone

class Bravo
class Charlie
