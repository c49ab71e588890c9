/*
 * Serializable settings entry pairing a default input kind with its per-kind options, decoded from
 * conversation responses by kotlinx.serialization.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ConversationResponseConversationServiceSettingsEntry(
    val default: Default,
    val options: ConversationResponseConversationServiceSettingsEntryOptions,
) {
    @Serializable
    public enum class Default(
        public val `value`: String,
    ) {
        @SerialName("text")
        text("text"),
        @SerialName("postal_code")
        postalCode("postal_code"),
        @SerialName("upload")
        upload("upload"),
    }
}
