/*
 * Models an incoming card message whose card body carries a navigation action; the timestamp and
 * id come from the typed payload, and read-status members are delegated to a HasReadStatusImpl
 * built from that payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.TypedCardBody
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action.CardActionNavigation

@Serializable
data class CardNavigationMessage(
    val payload: TypedMessagePayload<TypedCardBody<CardActionNavigation>>,
) : Message(), IncomingCardMessage, ConversationMessage, HasReadStatus by HasReadStatusImpl(payload) {
    /**
     * A getter with no backing field, so it is not serialized separately and always reflects
     * payload.
     */
    override val occurredAt: Long
        get() = payload.occurredAt

    override val id: String
        get() = payload.id
}
