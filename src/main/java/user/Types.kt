/*
 * Declares the empty classes Source, Store and Service, with no members or behavior.
 */
package user

class Source
class Store
class Service
