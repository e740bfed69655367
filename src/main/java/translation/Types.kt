/*
 * Declares one empty class, Handler, which holds no state and has no methods.
 */
package translation

class Handler
