package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Message body component for images
 */
@Serializable
data class MessageBodyImage(
    val url: String,
    val description: String?,
    val isZoomable: Boolean
)
