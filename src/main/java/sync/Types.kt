/*
 * Declares the empty classes Provider, Factory and Manager, with no members or behavior.
 */
package sync

class Provider
class Factory
class Manager
