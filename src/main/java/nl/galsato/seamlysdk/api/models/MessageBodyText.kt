package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Message body component for text
 */
@Serializable
data class MessageBodyText(
    val text: String
)
