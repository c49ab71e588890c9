/*
 * Decodes a response that must carry a "conversation" object and a "_links" object, the latter
 * read into the links property.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponse (

    @SerialName(value = "conversation")
    val conversation: ConversationResponseConversation,

    @SerialName(value = "_links")
    val links: ConversationResponseLinks

)
