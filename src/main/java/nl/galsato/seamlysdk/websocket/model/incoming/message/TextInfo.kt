/*
 * Internal incoming info message with a text body from the info package; id and occurredAt come
 * from its payload, and read status is delegated to a HasReadStatusImpl over that payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.info.TextBody

@Serializable
internal data class TextInfo(val payload: TypedMessagePayload<TextBody>) : Message(), ConversationMessage, HasReadStatus by HasReadStatusImpl(payload) {

    override val occurredAt: Long
        get() = payload.occurredAt

    override val id: String
        get() = payload.id
}
