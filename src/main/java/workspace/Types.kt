/*
 * Declares the empty classes Source, Store and Service, with no members or behavior.
 */
package workspace

class Source
class Store
class Service
