/*
 * Serializable upload settings; no field has a default, so decoding fails whenever any field is
 * missing.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponseConversationServiceSettingsEntryOptionsUpload(
    val allowedMimeTypes: List<String>,
    val enabled: Boolean,
    val maxSize: Int
)
