/*
 * Declares three empty classes with no members, state or behaviour.
 */
package checkout

class Source
class Store
class Service
