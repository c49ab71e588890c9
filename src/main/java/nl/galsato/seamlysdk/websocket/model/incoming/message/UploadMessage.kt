/*
 * Serializable upload message whose id and occurredAt come straight from its typed payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.UploadBody

@Serializable
data class UploadMessage(val payload: TypedMessagePayload<UploadBody>) :
    Message(), ConversationMessage, HasReadStatus by HasReadStatusImpl(payload) {
    companion object {
        const val TYPE = "upload"
    }

    override val occurredAt: Long
        get() = payload.occurredAt
    override val id: String
        get() = payload.id
}
