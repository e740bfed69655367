/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package playlist

class Source
class Store
class Service
