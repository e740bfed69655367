/*
 * Declares empty classes Echo, Foxtrot and Golf, with no members.
 */
package kilokilo

class Echo
class Foxtrot
class Golf
