/*
 * Declares one empty class, Store, with no members or behaviour.
 */
package search

class Store
