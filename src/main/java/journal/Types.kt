/*
 * Declares one empty class, Handler, with no members or behaviour.
 */
package journal

class Handler
