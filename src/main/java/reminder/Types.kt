/*
 * Declares empty classes Service, Handler and Provider, with no members.
 */
package reminder

class Service
class Handler
class Provider
