/*
 * Immutable value pairing a connection type with its ean string.
 */
package nl.galsato.deposit_domain.insight.model

data class Connection(
    val type: String,
    val ean: String
)
