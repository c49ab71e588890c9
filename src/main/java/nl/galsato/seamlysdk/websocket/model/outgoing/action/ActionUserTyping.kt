/*
 * Outgoing typing action, built by two helpers that set the typing flag and the draft text.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionUserTyping(
    val payload: ActionBodyTyping,
) : Action()

fun actionUserIsTyping(currentMessage: String) =
    ActionUserTyping(ActionBodyTyping(true, body = ActionBodyTypingBody(currentMessage)))

/**
 * Stopping sends false with an empty string, never the last draft text.
 */
fun actionUserIsNoLongerTyping() =
    ActionUserTyping(ActionBodyTyping(false, body = ActionBodyTypingBody("")))
