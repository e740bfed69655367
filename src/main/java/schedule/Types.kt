/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package schedule

class Source
class Store
class Service
