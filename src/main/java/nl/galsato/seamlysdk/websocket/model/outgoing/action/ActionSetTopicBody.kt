/*
 * Serializable set-topic body in which the name and the fallback message are both required, with
 * no defaults.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionSetTopicBody(
    val name: String,
    val fallbackMessage: String,
)
