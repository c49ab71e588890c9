/*
 * Describes upload settings for a message entry, serializable with kotlinx.serialization; fields
 * missing from input decode as no MIME types, disabled and zero maximum size.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.entry

import kotlinx.serialization.Serializable

@Serializable
data class UploadMessageEntryOptions(
    val allowedMimeTypes: List<String> = listOf(),
    val enabled: Boolean = false,
    val maxSize: Long = 0
)
