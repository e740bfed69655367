/*
 * Declares empty classes Provider, Factory and Manager, with no members.
 */
package network

class Provider
class Factory
class Manager
