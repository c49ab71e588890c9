/*
 * Mutable code, description and message describing one error.
 */
package nl.galsato.shared.network.models

class ErrorDetails(var code: Int, var description: String, var message: String)
