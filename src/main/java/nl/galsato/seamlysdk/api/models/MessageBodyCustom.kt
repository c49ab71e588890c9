/*
 * Serializable custom message body in which type, text and data are all required, non-null
 * strings.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyCustom(
    val type: String,
    val text: String,
    val data: String
)
