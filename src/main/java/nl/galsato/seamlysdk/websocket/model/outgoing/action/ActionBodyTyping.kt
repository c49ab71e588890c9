/*
 * Serializable data class that holds a boolean state, an ActionBodyTypingBody and a type string
 * that defaults to typing.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionBodyTyping(
    val state: Boolean,
    val type: String = "typing",
    val body: ActionBodyTypingBody,
)
