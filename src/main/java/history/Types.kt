/*
 * Declares empty classes Store, Service and Handler, with no members.
 */
package history

class Store
class Service
class Handler
