/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package review

class Source
class Store
class Service
