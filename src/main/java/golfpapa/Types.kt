/*
 * Declares one empty class, Delta, with no members or behaviour.
 */
package golfpapa

class Delta
