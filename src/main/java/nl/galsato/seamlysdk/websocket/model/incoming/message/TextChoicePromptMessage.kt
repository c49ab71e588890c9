/*
 * Incoming message holding a choice prompt whose prompt is text; its id and occurredAt are read
 * straight from its payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt.TextPrompt
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt.TypedChoicePromptBody

@Serializable
data class TextChoicePromptMessage(
    val payload: TypedMessagePayload<TypedChoicePromptBody<TextPrompt>>
) : Message(), IncomingChoicePrompt, ConversationMessage, HasReadStatus by HasReadStatusImpl(payload) {

    override val occurredAt: Long
        get() = payload.occurredAt

    override val id: String
        get() = payload.id
}
