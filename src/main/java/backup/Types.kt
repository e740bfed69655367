/*
 * Declares three empty classes with no members, state or behaviour.
 */
package backup

class Store
class Service
class Handler
