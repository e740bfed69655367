/*
 * Declares empty classes Delta, Echo and Foxtrot, with no members.
 */
package papakilo

class Delta
class Echo
class Foxtrot
