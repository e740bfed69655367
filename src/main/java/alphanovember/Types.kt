/*
 * Declares three empty classes with no members, state or behaviour.
 */
package alphanovember

class Echo
class Foxtrot
class Golf
