/*
 * Serializable base card action whose type string is inherited by subclasses through the
 * no-argument constructor.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action

import kotlinx.serialization.Serializable

@Serializable
open class CardAction(
    val type: String = ""
)
