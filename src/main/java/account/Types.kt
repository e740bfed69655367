/*
 * Declares three empty classes with no members, state or behaviour.
 */
package account

class Source
class Store
class Service
