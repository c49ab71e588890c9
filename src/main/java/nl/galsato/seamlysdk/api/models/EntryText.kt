/*
 * Serializable model pairing EntryTextOptions with a type string; neither field has a default, so
 * decoding requires both.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class EntryText(
    val options: EntryTextOptions,
    val type: String
)
