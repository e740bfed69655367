/*
 * Declares two empty classes with no members, state or behaviour.
 */
package camera

class Source
class Store
