/*
 * Declares two empty classes, Service and Handler, with no members.
 */
package feed

class Service
class Handler
