/*
 * Declares three empty classes with no members, state or behaviour.
 */
package calendar

class Source
class Store
class Service
