/*
 * Declares one empty class, Source, with no members or behaviour.
 */
package media

class Source
