/*
 * Models a card message whose action is an ask, reading id and occurredAt from the payload and
 * delegating read status to a wrapper built on it.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.TypedCardBody
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action.CardActionAsk

@Serializable
internal data class CardAskMessage(
    val payload: TypedMessagePayload<TypedCardBody<CardActionAsk>>
) : Message(), IncomingCardMessage, ConversationMessage, HasReadStatus by HasReadStatusImpl(payload) {
    /**
     * Delegated properties have no backing field, so only payload is serialized.
     */
    override val occurredAt by payload::occurredAt

    override val id by payload::id
}
