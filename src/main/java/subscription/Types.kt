/*
 * Declares the empty classes Handler and Provider, which hold no state and no behavior.
 */
package subscription

class Handler
class Provider
