/*
 * Declares three empty classes with no members, state or behaviour.
 */
package alphafour

class Delta
class Echo
class Foxtrot
