/*
 * Holds a video message body with a required URL and nullable source and description, serialized
 * through kotlinx.serialization.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyVideo(
    val url: String,
    val source: String?,
    val description: String?
)
