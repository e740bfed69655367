/*
 * Declares empty classes Service, Provider and Handler, with no members.
 */
package event

class Service
class Provider
class Handler
