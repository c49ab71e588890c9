package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Message body component for an upload
 */
@Serializable
data class MessageBodyUpload(
    val contentType: String,
    val filename: String,
    val filesize: Int,
    val id: String
)
