/*
 * Serializable body for an outgoing typing action, carrying the text currently being typed.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionBodyTypingBody (
    val currentMessage: String
)
