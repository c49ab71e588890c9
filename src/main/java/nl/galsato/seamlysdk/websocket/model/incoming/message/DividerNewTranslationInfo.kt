/*
 * A kotlinx-serializable incoming conversation message that reads its timestamp and identifier
 * straight from its typed divider payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.info.DividerNewTranslationBody

@Serializable
data class DividerNewTranslationInfo(val payload: TypedMessagePayload<DividerNewTranslationBody>) :
    Message(),
    ConversationMessage {
    /**
     * These are getters, so they always follow the payload's current values.
     */
    override val occurredAt: Long
        get() = payload.occurredAt

    override val id: String
        get() = payload.id
}
