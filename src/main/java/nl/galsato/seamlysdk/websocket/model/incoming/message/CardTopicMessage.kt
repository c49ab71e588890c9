/*
 * Same shape as the navigation card message, but the card body's action type is CardActionTopic,
 * so the serializer decodes topic actions; read status is delegated to a HasReadStatusImpl
 * wrapping the payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.TypedCardBody
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action.CardActionTopic

@Serializable
data class CardTopicMessage(
    val payload: TypedMessagePayload<TypedCardBody<CardActionTopic>>
) : Message(), IncomingCardMessage, ConversationMessage, HasReadStatus by HasReadStatusImpl(payload) {
    override val occurredAt: Long
        get() = payload.occurredAt

    /**
     * Read through on each access, so the message id cannot drift from payload.id.
     */
    override val id: String
        get() = payload.id
}
