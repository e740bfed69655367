/*
 * Declares three empty classes with no members, state or behaviour.
 */
package bravooscar

class Bravo
class Charlie
class Delta
