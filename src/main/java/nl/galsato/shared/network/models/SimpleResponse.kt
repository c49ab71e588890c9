/*
 * Bare result with a success flag and an optional, nullable code.
 */
package nl.galsato.shared.network.models

data class SimpleResponse(val success: Boolean, val code: String?)
