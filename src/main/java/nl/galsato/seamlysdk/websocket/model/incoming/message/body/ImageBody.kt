/*
 * Image payload; fields missing from the JSON decode to their defaults.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body

import kotlinx.serialization.Serializable

@Serializable
data class ImageBody(
    val url: String = "",
    val description: String = "",
    val isZoomable: Boolean = false,
)
