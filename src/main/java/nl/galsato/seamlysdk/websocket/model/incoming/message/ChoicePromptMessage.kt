/*
 * Models an incoming choice prompt decoded against the generic Prompt type, which can later be
 * re-decoded into a text- or image-specific message.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt.Prompt
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt.TypedChoicePromptBody
import nl.galsato.seamlysdk.websocket.model.incoming.payload.TypedPayload

@Serializable
internal data class ChoicePromptMessage(val payload: TypedPayload<TypedChoicePromptBody<Prompt>>) :
    Message() {
    companion object {
        const val TYPE = "choice_prompt"
    }

    // Decodes the raw message again as the concrete prompt message matching the prompt type
    fun getSpecificPrompt(jsonString: String, json: Json): IncomingChoicePrompt? {
        // Only the prompt type is read here; the given jsonString is decoded whole, so type
        // "image" yields an ImageChoicePromptMessage.
        return when (payload.body.prompt.type) {
            "text" -> json.decodeFromString<TextChoicePromptMessage>(jsonString)
            "image" -> json.decodeFromString<ImageChoicePromptMessage>(jsonString)
            else -> {
                // Unknown prompt types give null instead of throwing, so callers must handle it.
                null
            }
        }
    }
}
