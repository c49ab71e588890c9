/*
 * Payload for the read action: the message ids as events, with a type field that defaults to read.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionReadPayload(
    val type: String = "read",
    val events: List<String>,
)
