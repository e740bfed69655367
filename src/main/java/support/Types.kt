/*
 * Declares the empty classes Factory and Manager, which hold no state and no behavior.
 */
package support

class Factory
class Manager
