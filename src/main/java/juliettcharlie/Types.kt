/*
 * Declares one empty class, Charlie, with no members or behaviour.
 */
package juliettcharlie

class Charlie
