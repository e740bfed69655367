/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package filter

class Source
class Store
class Service
