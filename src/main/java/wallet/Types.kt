/*
 * Declares the empty classes Store, Service and Handler, with no members or behavior.
 */
package wallet

class Store
class Service
class Handler
