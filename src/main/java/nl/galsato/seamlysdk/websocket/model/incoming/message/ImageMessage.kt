/*
 * Models an incoming image chat message whose id, timestamp and read-status behaviour all come
 * from one typed payload carrying an ImageBody.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.ImageBody

@Serializable
data class ImageMessage(
        val payload: TypedMessagePayload<ImageBody>,
) : Message(), ConversationMessage, HasReadStatus by HasReadStatusImpl(payload) {

    companion object {
        const val TYPE = "image"
    }

    /**
     * Reads through to the payload on each access rather than storing a copy.
     */
    override val id: String
        get() = payload.id

    override val occurredAt: Long
        get() = payload.occurredAt
}
