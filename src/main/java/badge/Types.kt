/*
 * Declares three empty classes with no members, state or behaviour.
 */
package badge

class Service
class Handler
class Provider
