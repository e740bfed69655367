/*
 * Declares empty classes Store, Service and Handler, with no members.
 */
package permission

class Store
class Service
class Handler
