/*
 * Holds a call-to-action body's text and button fields, each with a default, so serialized input
 * may omit any key.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body

import kotlinx.serialization.Serializable

@Serializable
data class CallToActionBody(
    val buttonLink: String = "",
    val buttonText: String = "",
    val description: String = "",
    val text: String = "",
    val buttonNewTab: Boolean = false,
)
