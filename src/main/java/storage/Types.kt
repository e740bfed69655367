/*
 * Declares the empty classes Source, Store and Service, with no members or behavior.
 */
package storage

class Source
class Store
class Service
