/*
 * Declares one empty class, Alpha, with no members or behaviour.
 */
package limafour

class Alpha
