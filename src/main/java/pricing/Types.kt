/*
 * Declares one empty class, Service, with no members or behaviour.
 */
package pricing

class Service
