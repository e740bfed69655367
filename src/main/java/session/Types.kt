/*
 * Declares empty classes Store, Service and Handler, with no members.
 */
package session

class Store
class Service
class Handler
