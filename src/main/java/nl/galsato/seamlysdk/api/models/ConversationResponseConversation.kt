/*
 * Holds the conversation object of a conversation response as a kotlinx.serialization model,
 * binding each JSON key named in @SerialName to a typed property.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default Json settings every key must be present when
 * decoding. Only service may hold null; an explicit null for any other key fails decoding.
 */
@Serializable

data class ConversationResponseConversation (

    @SerialName(value = "accessToken")
    val accessToken: kotlin.String,

    @SerialName(value = "id")
    val id: kotlin.String,

    @SerialName(value = "messages")
    val messages: kotlin.collections.List<ConversationResponseConversationMessagesInner>,

    @SerialName(value = "participants")
    val participants: kotlin.collections.List<Participant>,

    @SerialName(value = "service")
    val service: ConversationResponseConversationService?,

    @SerialName(value = "serviceData")
    val serviceData: ConversationResponseConversationServiceData,

    @SerialName(value = "translation")
    val translation: Translation,

    @SerialName(value = "ui")
    val ui: ConversationResponseConversationUi,

    @SerialName(value = "unreadMessageCount")
    val unreadMessageCount: kotlin.Int,

    @SerialName(value = "userResponded")
    val userResponded: kotlin.Boolean

)
