/*
 * Declares empty classes Service, Handler and Provider, with no members.
 */
package login

class Service
class Handler
class Provider
