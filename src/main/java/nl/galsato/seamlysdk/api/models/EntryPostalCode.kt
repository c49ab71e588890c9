/*
 * Serializable model pairing postal-code entry options with a type string; both fields are
 * required when decoding.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class EntryPostalCode(
    val options: EntryPostalCodeOptions,
    val type: String
)
