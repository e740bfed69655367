/*
 * Declares three empty classes with no members, state or behaviour.
 */
package auth

class Source
class Store
class Service
