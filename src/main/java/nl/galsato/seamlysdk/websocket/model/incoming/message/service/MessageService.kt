/*
 * Holds a service's name and session id, both possibly null, plus JSON meta that decodes to an
 * empty object when absent.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.service

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class MessageService(
    val name: String? = null,
    val serviceSessionId: String? = null,
    val meta: JsonObject = JsonObject(emptyMap())
)
