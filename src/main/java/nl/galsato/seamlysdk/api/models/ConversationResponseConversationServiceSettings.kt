/*
 * Holds the required entry settings; kotlinx decoding throws if the entry field is absent.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponseConversationServiceSettings(
    val entry: ConversationResponseConversationServiceSettingsEntry,
)
