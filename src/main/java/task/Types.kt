/*
 * Declares the empty classes Store, Service and Handler, with no members or behavior.
 */
package task

class Store
class Service
class Handler
