/*
 * Declares empty classes Store, Service and Handler, with no members.
 */
package folder

class Store
class Service
class Handler
