/*
 * Wraps a payload with a translation body as a serializable incoming message that also counts as a
 * conversation message.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.info.TranslationBody

@Serializable
data class TranslationInfo(val payload: TypedMessagePayload<TranslationBody>) : Message(), ConversationMessage {
    /**
     * Both the timestamp and the id are read from the payload on each access rather than stored a
     * second time.
     */
    override val occurredAt: Long
        get() = payload.occurredAt

    override val id: String
        get() = payload.id
}
