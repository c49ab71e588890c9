/*
 * Holds a custom message body; each field has a default, so missing keys decode as empty strings
 * or an empty object.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class CustomMessageBody(
    val type: String = "",
    val text: String = "",
    val data: JsonObject = JsonObject(emptyMap()),
)
