/*
 * Holds the text and upload options for a settings entry; neither has a default, so decoding needs
 * both keys.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
public data class ConversationResponseConversationServiceSettingsEntryOptions(
    val text: ConversationResponseConversationServiceSettingsEntryOptionsText,
    val upload: ConversationResponseConversationServiceSettingsEntryOptionsUpload,
) {
}
