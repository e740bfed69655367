/*
 * Declares one empty class, Service, which holds no state and has no methods.
 */
package ticket

class Service
