/*
 * Holds an optional session id and settings; kotlinx decoding sets each to null when its field is
 * absent.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponseConversationService(
    val sessionId: String? = null,
    val settings: ConversationResponseConversationServiceSettings? = null,
)
