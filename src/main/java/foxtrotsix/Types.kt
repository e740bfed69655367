/*
 * Declares empty classes Delta, Echo and Foxtrot, with no members.
 */
package foxtrotsix

class Delta
class Echo
class Foxtrot
