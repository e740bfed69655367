/*
 * Declares the empty classes Service, Handler and Provider, with no members or behavior.
 */
package voucher

class Service
class Handler
class Provider
