/*
 * Declares empty classes Service, Handler and Provider, with no members.
 */
package download

class Service
class Handler
class Provider
