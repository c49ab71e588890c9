/*
 * A kotlinx-serializable image choice prompt message that takes its timestamp and identifier from
 * its typed payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt.ImagePrompt
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt.TypedChoicePromptBody

/**
 * Read-status calls go to a HasReadStatusImpl built over this same payload, so setRead changes
 * this message's payload status in place.
 */
@Serializable
data class ImageChoicePromptMessage(val payload: TypedMessagePayload<TypedChoicePromptBody<ImagePrompt>>) :
    Message(),
    IncomingChoicePrompt,
    ConversationMessage,
    HasReadStatus by HasReadStatusImpl(payload) {
    override val occurredAt: Long
        get() = payload.occurredAt

    override val id: String
        get() = payload.id
}
