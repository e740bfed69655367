/*
 * Declares empty classes Store, Service and Handler, with no members.
 */
package photo

class Store
class Service
class Handler
