/*
 * Defines the chat data source: flows for connection state, conversation messages, settings and
 * the user's email address, plus suspend calls that start or end a conversation and send text,
 * files or actions.
 */
package nl.galsato.chat_domain.repository

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatSettings
import nl.galsato.chat_domain.model.ConnectionState
import nl.galsato.chat_domain.use_case.SendAction

interface ChatRepository {

    val connectionState: Flow<ConnectionState>

    val conversation: Flow<List<ChatMessage>>

    val settings: Flow<ChatSettings>

    val userEmailAddress: Flow<String>

    /**
     * Each suspend call reports success or failure through Result instead of throwing.
     */
    suspend fun startConversation(): Result<Unit>

    suspend fun endConversation(): Result<Unit>

    suspend fun sendMessage(message: String): Result<Unit>

    suspend fun sendFile(bytes: ByteArray, filename: String, mimeType: String): Result<Unit>

    /**
     * Takes the same Action types that the SendAction use case defines.
     */
    suspend fun sendAction(action: SendAction.Action): Result<Unit>
}
