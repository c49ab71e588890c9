/*
 * Serializable upload settings: absent fields decode as disabled, with null size and MIME type
 * limits.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.service

import kotlinx.serialization.Serializable

@Serializable
data class UploadEntryOptions(
    val enabled: Boolean = false,
    val maxSize: Int? = null,
    val allowedMimeTypes: List<String>? = null
)
