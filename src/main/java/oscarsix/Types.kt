/*
 * Declares empty classes India, Juliett and Kilo, with no members.
 */
package oscarsix

class India
class Juliett
class Kilo
