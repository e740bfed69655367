/*
 * Declares the empty classes Manager, Tracker and Loader, with no members or behavior.
 */
package tag

class Manager
class Tracker
class Loader
