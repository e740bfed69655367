/*
 * Declares two empty classes, Source and Store, with no members.
 */
package favorite

class Source
class Store
