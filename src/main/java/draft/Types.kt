/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package draft

class Source
class Store
class Service
