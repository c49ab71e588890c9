/*
 * Declares the suspending operations for a conversation: create one from details, restore one from
 * a stored ConversationObject, remove one, and upload a file against a ConversationResponse.
 * Create and restore return a nullable Conversation.
 */
package nl.galsato.seamlysdk.conversation.repository

import kotlin.coroutines.cancellation.CancellationException
import nl.galsato.seamlysdk.account.exception.NoAccountConfiguration
import nl.galsato.seamlysdk.api.models.ConversationResponse
import nl.galsato.seamlysdk.data.ConversationObject
import nl.galsato.seamlysdk.model.ConversationDetails
import nl.galsato.seamlysdk.model.UploadFile

interface ConversationRepo {

    @Throws(CancellationException::class, NoAccountConfiguration::class)
    suspend fun createConversation(
        conversationDetails: ConversationDetails,
    ): nl.galsato.seamlysdk.conversation.Conversation?

    suspend fun uploadFile(
        conversationResponse: ConversationResponse,
        file: UploadFile,
    )

    suspend fun removeConversation(conversationObject: ConversationObject)

    suspend fun restoreConversation(
        conversationObject: ConversationObject
    ): nl.galsato.seamlysdk.conversation.Conversation?
}
