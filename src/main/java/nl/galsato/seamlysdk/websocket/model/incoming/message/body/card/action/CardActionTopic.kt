/*
 * A serializable card action that holds a topic and a fallback message, with a constant type name.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action

import kotlinx.serialization.Serializable

@Serializable
data class CardActionTopic(
    val topic: String,
    val fallbackMessage: String,
) : CardAction() {
    companion object {
        const val TYPE = "topic"
    }
}
