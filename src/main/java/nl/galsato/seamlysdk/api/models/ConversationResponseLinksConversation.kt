/*
 * Wraps a single href string, used for both the conversation and self links.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponseLinksConversation(
    val href: String
)
