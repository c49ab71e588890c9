/*
 * Groups the four links of a conversation response for kotlinx.serialization, and self reuses the
 * conversation link type.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponseLinks(
    val conversation: ConversationResponseLinksConversation,
    val self: ConversationResponseLinksConversation,
    val socket: ConversationResponseLinksSocket,
    val uploads: ConversationResponseLinksUploads
)
