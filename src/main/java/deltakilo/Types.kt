/*
 * Declares one empty class, Foxtrot, with no members or behaviour.
 */
package deltakilo

class Foxtrot
