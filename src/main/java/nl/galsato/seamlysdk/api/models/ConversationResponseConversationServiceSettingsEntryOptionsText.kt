/*
 * Serializable model of a text option whose limit may be null.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponseConversationServiceSettingsEntryOptionsText(
    val limit: Int?
)
