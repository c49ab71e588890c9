/*
 * Exception with a fixed message for when no active account exists.
 */
package nl.galsato.shared.exceptions

class NoAccountAvailableException : Exception("There is no active account")
