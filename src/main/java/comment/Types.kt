/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package comment

class Source
class Store
class Service
