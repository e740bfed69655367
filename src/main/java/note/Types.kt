/*
 * Declares empty classes Loader, Mapper and Validator, with no members.
 */
package note

class Loader
class Mapper
class Validator
