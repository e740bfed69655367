/*
 * Declares the empty classes Foxtrot, Golf and Hotel, with no members or behavior.
 */
package zulukilo

class Foxtrot
class Golf
class Hotel
