/*
 * Declares empty classes Store, Service and Handler, with no members.
 */
package inbox

class Store
class Service
class Handler
