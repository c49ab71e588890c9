/*
 * Pairs an upload entry's type string with its upload options.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding requires both.
 */
@Serializable
data class EntryUpload(
    val options: ConversationResponseConversationServiceSettingsEntryOptionsUpload,
    val type: String
)
