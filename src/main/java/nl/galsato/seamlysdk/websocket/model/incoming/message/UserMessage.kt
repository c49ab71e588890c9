/*
 * User message that reuses the TextMessage text payload and takes its id and timestamp from that
 * payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import nl.galsato.seamlysdk.websocket.model.incoming.message.body.TextBody

data class UserMessage(override val payload: TypedMessagePayload<TextBody>) : TextMessage(payload), ConversationMessage {
    companion object{
        /**
         * Wraps the given message's existing payload object in a new UserMessage, so both share
         * one payload.
         */
        fun fromTextMessage(textMessage: TextMessage): UserMessage {
            return UserMessage(textMessage.payload)
        }
    }

    override val occurredAt: Long
        get() = payload.occurredAt
    override val id: String
        get() = payload.id
}
