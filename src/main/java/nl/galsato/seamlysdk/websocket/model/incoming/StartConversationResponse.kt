/*
 * Serializable data class Message carrying a PayloadWithStatus; equality and copy depend only on
 * that payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.payload.PayloadWithStatus

@Serializable
data class StartConversationResponse(
    val payload: PayloadWithStatus,
): Message() {
    companion object {
        const val TYPE = "start_conversation_response"
    }
}
