/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package notification

class Source
class Store
class Service
