/*
 * Declares empty classes Alpha, Bravo and Charlie, with no members.
 */
package echotwo

class Alpha
class Bravo
class Charlie
