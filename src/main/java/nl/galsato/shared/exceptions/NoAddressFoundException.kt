/*
 * Exception with a fixed message for when no address is found.
 */
package nl.galsato.shared.exceptions

class NoAddressFoundException : Exception("No address found")
