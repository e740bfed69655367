/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package contact

class Source
class Store
class Service
