/*
 * Card action that carries a link and a newTab flag, with TYPE as its matching type constant.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action

import kotlinx.serialization.Serializable

@Serializable
data class CardActionNavigation(
    val link: String,
    val newTab: Boolean
) : CardAction() {
    companion object {
        const val TYPE = "navigation"
    }
}
