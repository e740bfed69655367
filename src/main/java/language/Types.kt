/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package language

class Source
class Store
class Service
