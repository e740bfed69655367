/*
 * Declares two empty classes, Store and Service, with no members.
 */
package payment

class Store
class Service
