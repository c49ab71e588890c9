/*
 * Card action that carries ask text, with TYPE as its matching type constant.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action

import kotlinx.serialization.Serializable

@Serializable
data class CardActionAsk(
    val ask: String
) : CardAction() {
    companion object {
        const val TYPE = "ask"
    }
}
