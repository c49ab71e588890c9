/*
 * Response that carries nothing but a single status string.
 */
package nl.galsato.shared.network.models

data class SimpleStatus(val status: String)
