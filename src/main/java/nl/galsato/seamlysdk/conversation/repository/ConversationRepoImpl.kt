/*
 * Coordinates the remote and local conversation data sources. Create and restore fetch a
 * ConversationResponse remotely, store it locally as a ConversationObject and wrap it in a
 * Conversation. Remove deletes remotely and then discards the local copy, while upload only
 * forwards the file's fields to the remote source. Only creation needs the account configuration
 * from AccountRepo. A null remote response skips the local write and yields null.
 */
package nl.galsato.seamlysdk.conversation.repository

import nl.galsato.seamlysdk.account.exception.NoAccountConfiguration
import nl.galsato.seamlysdk.account.repository.AccountRepo
import nl.galsato.seamlysdk.api.models.ConversationResponse
import nl.galsato.seamlysdk.conversation.datasource.LocalConversationDataSource
import nl.galsato.seamlysdk.conversation.datasource.RemoteConversationDataSource
import nl.galsato.seamlysdk.data.ConversationObject
import nl.galsato.seamlysdk.data.toConversationObject
import nl.galsato.seamlysdk.model.ConversationDetails
import nl.galsato.seamlysdk.model.UploadFile
import org.koin.core.component.KoinComponent

internal class ConversationRepoImpl(
    private val remoteDataSource: RemoteConversationDataSource,
    private val localDataSource: LocalConversationDataSource,
    private val accountRepo: AccountRepo,
) : ConversationRepo, KoinComponent {

    @Throws(NoAccountConfiguration::class)
    override suspend fun createConversation(conversationDetails: ConversationDetails): nl.galsato.seamlysdk.conversation.Conversation? {
        // With no configuration this throws NoAccountConfiguration before any network request is
        // made.
        val configuration = accountRepo.getConfiguration() ?: throw NoAccountConfiguration()
        val conversationResponse = remoteDataSource.createConversation(configuration, conversationDetails)
        // The local write happens before the Conversation is returned, so the caller only gets a
        // conversation that has already been stored.
        conversationResponse?.let { localDataSource.storeConversation(it.toConversationObject()) }
        return conversationResponse?.let {
            nl.galsato.seamlysdk.conversation.Conversation(
                conversationResponse = it,
            )
        }
    }

    override suspend fun restoreConversation(conversationObject: ConversationObject): nl.galsato.seamlysdk.conversation.Conversation? {
        // The stored href and access token identify the conversation, and the fresh response is
        // stored again locally.
        val conversationResponse = remoteDataSource.getConversation(
            conversationHref = conversationObject.href,
            conversationAccessToken = conversationObject.accessToken,
        )
        conversationResponse?.let { localDataSource.storeConversation(it.toConversationObject()) }
        return conversationResponse?.let {
            nl.galsato.seamlysdk.conversation.Conversation(
                conversationResponse = it,
            )
        }
    }

    override suspend fun removeConversation(conversationObject: ConversationObject) {
        // The remote delete runs first, so if it throws, discardConversation is never reached and
        // the local record stays.
        remoteDataSource.deleteConversation(
            conversationHref = conversationObject.href,
            conversationAccessToken = conversationObject.accessToken,
        )
        localDataSource.discardConversation()
    }

    override suspend fun uploadFile(conversationResponse: ConversationResponse, file: UploadFile) {
        // UploadFile is split into bytes, name and MIME type, and no account configuration is read
        // here.
        remoteDataSource.uploadFile(
            conversationResponse = conversationResponse,
            data = file.bytes,
            filename = file.name,
            mimeType = file.mimeType,
        )
    }
}
