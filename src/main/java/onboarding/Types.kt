/*
 * Declares empty classes Factory, Manager and Tracker, with no members.
 */
package onboarding

class Factory
class Manager
class Tracker
