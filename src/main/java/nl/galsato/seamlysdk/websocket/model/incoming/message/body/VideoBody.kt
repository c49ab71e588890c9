/*
 * Serializable video message body; each field becomes an empty string when the incoming JSON omits
 * it.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body

import kotlinx.serialization.Serializable

@Serializable
data class VideoBody(

    val url: String = "",

    val source: String = "",

    val description: String = ""
)
