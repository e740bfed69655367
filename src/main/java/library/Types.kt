/*
 * Declares empty classes Provider, Service and Handler, with no members.
 */
package library

class Provider
class Service
class Handler
