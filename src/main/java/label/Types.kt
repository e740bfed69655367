/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package label

class Source
class Store
class Service
