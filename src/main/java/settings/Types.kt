/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package settings

class Source
class Store
class Service
