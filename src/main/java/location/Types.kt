/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package location

class Source
class Store
class Service
