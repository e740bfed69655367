/*
 * Declares empty classes Store, Service and Handler, with no members.
 */
package gallery

class Store
class Service
class Handler
