/*
 * Declares three empty classes with no members, state or behaviour.
 */
package chat

class Source
class Store
class Service
