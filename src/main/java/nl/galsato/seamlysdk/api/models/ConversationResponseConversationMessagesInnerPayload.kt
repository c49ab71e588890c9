/*
 * Holds one conversation message payload for kotlinx.serialization, keeping the body as raw JSON
 * whose shape the reader picks by type.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Under default Json settings, properties without defaults must be present, so transactionId may
 * be null but cannot be left out.
 */
@Serializable
data class ConversationResponseConversationMessagesInnerPayload(
    val body: JsonElement? = null,
    val fromClient: Boolean,
    val id: String,
    val messageStatus: String,
    val occurredAt: Long,
    val transactionId: String?,
    val type: Type? = null,
    val entry: MessageMessageEntry? = null,
) {
    /**
     * SerialName sets each wire string and value repeats it for code needing the text; an unlisted
     * string fails decoding under default settings.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("card")
        card("card"),

        @SerialName("carousel")
        carousel("carousel"),

        @SerialName("choice_prompt")
        choicePrompt("choice_prompt"),

        @SerialName("cta")
        cta("cta"),

        @SerialName("custom")
        custom("custom"),

        @SerialName("image")
        image("image"),

        @SerialName("splash")
        splash("splash"),

        @SerialName("text")
        text("text"),

        @SerialName("upload")
        upload("upload"),

        @SerialName("video")
        video("video"),
    }
}
