/*
 * Declares empty classes Manager, Tracker and Loader, with no members.
 */
package message

class Manager
class Tracker
class Loader
