/*
 * Declares empty classes Store, Service and Handler, with no members.
 */
package player

class Store
class Service
class Handler
