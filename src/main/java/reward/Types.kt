/*
 * Declares empty classes Source, Store and Service, with no members.
 */
package reward

class Source
class Store
class Service
