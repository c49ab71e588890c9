/*
 * Models an incoming video chat message deserialized by kotlinx.serialization, taking identity and
 * timing from its typed payload and delegating read status to a HasReadStatusImpl built from that
 * payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.VideoBody

@Serializable
data class VideoMessage(
    val payload: TypedMessagePayload<VideoBody>
) : Message(), ConversationMessage, HasReadStatus by HasReadStatusImpl(payload) {
    companion object {
        const val TYPE = "video"
    }

    /**
     * Both overrides read the payload on every access, so nothing is cached here.
     */
    override val occurredAt: Long
        get() = payload.occurredAt
    override val id: String
        get() = payload.id
}
