/*
 * Declares three empty classes with no members, state or behaviour.
 */
package catalog

class Source
class Store
class Service
