/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package report

class Source
class Store
class Service
