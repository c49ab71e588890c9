/*
 * Serializable entry whose default string and options fall back to empty values when missing from
 * input.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.service

import kotlinx.serialization.Serializable

@Serializable
data class Entry(
    val default: String = "",
    val options: EntryOptions = EntryOptions(),
)
