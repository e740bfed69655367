/*
 * Declares the empty classes Delta, Echo and Foxtrot, with no members or behavior.
 */
package xrayecho

class Delta
class Echo
class Foxtrot
