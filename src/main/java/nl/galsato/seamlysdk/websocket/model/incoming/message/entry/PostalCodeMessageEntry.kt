/*
 * Serializable postal code message entry whose options fall back to defaults when the payload
 * omits them.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.entry

import kotlinx.serialization.Serializable

@Serializable
data class PostalCodeMessageEntry(
    val options: PostalCodeMessageEntryOptions = PostalCodeMessageEntryOptions()
): MessageEntry()
