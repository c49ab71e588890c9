/*
 * Text payload; a missing text field decodes to an empty string.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body

import kotlinx.serialization.Serializable

@Serializable
data class TextBody(
    val text: String = "",
)
