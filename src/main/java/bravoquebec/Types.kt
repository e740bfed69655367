/*
 * Declares three empty classes with no members, state or behaviour.
 */
package bravoquebec

class Foxtrot
class Golf
class Hotel
