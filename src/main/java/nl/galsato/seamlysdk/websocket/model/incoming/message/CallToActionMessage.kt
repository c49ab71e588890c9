/*
 * Call-to-action message wrapping a typed payload with a CallToActionBody; its read-status members
 * are delegated to a HasReadStatusImpl built from that same payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.CallToActionBody

@Serializable
data class CallToActionMessage(
    val payload: TypedMessagePayload<CallToActionBody>,
) : Message(), ConversationMessage, HasReadStatus by HasReadStatusImpl(payload) {
    /**
     * A computed getter with no backing field, so the id always reflects the current payload.
     */
    override val id: String
        get() = payload.id

    override val occurredAt: Long
        get() = payload.occurredAt

    companion object {
        const val TYPE = "cta"
    }
}
