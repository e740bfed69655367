/*
 * Declares three empty classes with no members, state or behaviour.
 */
package billing

class Source
class Store
class Service
