/*
 * Text message marked as coming from a participant; its id and time come from the payload, and
 * read status is delegated to a HasReadStatusImpl built on that same payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import nl.galsato.seamlysdk.websocket.model.incoming.message.body.TextBody

data class ParticipantMessage(override val payload: TypedMessagePayload<TextBody>) :
    TextMessage(payload), ConversationMessage, HasReadStatus by HasReadStatusImpl(payload) {

    companion object {
        /**
         * Reuses the text message's payload, so both objects share it.
         */
        fun fromTextMessage(textMessage: TextMessage): ParticipantMessage {
            return ParticipantMessage(textMessage.payload)
        }
    }

    override val occurredAt: Long
        get() = payload.occurredAt

    override val id: String
        get() = payload.id
}
