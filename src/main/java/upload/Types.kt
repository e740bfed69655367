/*
 * Declares the empty classes Service, Source and Store, with no members or behavior.
 */
package upload

class Service
class Source
class Store
