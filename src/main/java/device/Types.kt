/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package device

class Source
class Store
class Service
