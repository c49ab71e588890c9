/*
 * Serializable model holding an entry's type string together with its upload options object.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
public data class MessageMessageEntry(
    public val options: ConversationResponseConversationServiceSettingsEntryOptionsUpload,
    public val type: String,
)
