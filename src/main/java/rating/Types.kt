/*
 * Declares one empty class, Service, with no members or behaviour.
 */
package rating

class Service
