/*
 * Declares the empty classes Service, Handler and Provider, with no members or behavior.
 */
package shipping

class Service
class Handler
class Provider
