/*
 * Models one chat message as a kotlinx-serializable class, with its kind given by a nested enum.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults must appear in the decoded JSON, nullable ones included; only
 * service and translatedBody may be left out.
 */
@Serializable
public data class MessageMessage(
    public val body: MessageMessageBody,
    public val entry: MessageMessageEntry?,
    public val fromClient: Boolean,
    public val id: String,
    public val messageStatus: String,
    public val occurredAt: Int,
    public val participant: String,
    public val transactionId: String?,
    public val transactionLast: Boolean?,
    public val type: Type,
    public val service: Service? = null,
    public val translatedBody: MessageMessageTranslatedBody? = null,
) {
    @Serializable
    public enum class Type(
        public val value: String,
    ) {
        card("card"),
        carousel("carousel"),
        /**
         * Only this constant needs SerialName, because every other constant's name already matches
         * its wire string.
         */
        @SerialName("choice_prompt")
        choicePrompt("choice_prompt"),
        cta("cta"),
        custom("custom"),
        image("image"),
        splash("splash"),
        text("text"),
        upload("upload"),
        video("video"),
    }
}
