/*
 * Declares two empty classes, Source and Store, with no members.
 */
package order

class Source
class Store
