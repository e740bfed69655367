/*
 * Declares the empty classes Source, Store and Service, with no members or behavior.
 */
package timeline

class Source
class Store
class Service
