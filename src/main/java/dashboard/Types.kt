/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package dashboard

class Source
class Store
class Service
