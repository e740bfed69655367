/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package preference

class Source
class Store
class Service
