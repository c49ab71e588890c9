/*
 * Serializable set-topic payload; type defaults to "set_topic", so callers normally supply only
 * the body.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionSetTopicPayload(
    val type: String = "set_topic",
    val body: ActionSetTopicBody,
)
