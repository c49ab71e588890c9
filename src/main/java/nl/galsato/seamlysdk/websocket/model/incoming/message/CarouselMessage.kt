/*
 * Models an incoming carousel message whose id and occurredAt are read straight from its typed
 * payload, with read-status behaviour delegated to a HasReadStatusImpl built from that same
 * payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.CarouselBody

@Serializable
internal data class CarouselMessage(val payload: TypedMessagePayload<CarouselBody>) : Message(), ConversationMessage, HasReadStatus by HasReadStatusImpl(payload) {
    companion object {
        const val TYPE = "carousel"
    }

    override val occurredAt: Long
        get() = payload.occurredAt
    override val id: String
        get() = payload.id
}
