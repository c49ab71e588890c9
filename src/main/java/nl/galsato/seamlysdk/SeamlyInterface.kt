/*
 * Declares the conversation operations: an observable conversation state, plus suspending calls
 * that each report success or failure as a Result<Unit> instead of throwing or returning a value.
 */
package nl.galsato.seamlysdk

import nl.galsato.seamlysdk.common.CommonStateFlow
import nl.galsato.seamlysdk.conversation.ConversationState
import nl.galsato.seamlysdk.model.ChatMessage
import nl.galsato.seamlysdk.model.ConversationDetails
import nl.galsato.seamlysdk.model.UploadFile
import nl.galsato.seamlysdk.model.action.ChatAction
import nl.galsato.seamlysdk.websocket.ContextBuilder

/**
 * The public API of the SDK, implemented by [Seamly].
 */
interface SeamlyInterface {
    fun getConversationState(): CommonStateFlow<ConversationState>

    /**
     * Called without arguments, it starts with a default-constructed ConversationDetails.
     */
    suspend fun startConversation(details: ConversationDetails = ConversationDetails()): Result<Unit>

    suspend fun sendMessage(chatMessage: ChatMessage): Result<Unit>

    suspend fun sendFile(file: UploadFile): Result<Unit>

    suspend fun sendAction(action: ChatAction): Result<Unit>

    suspend fun setContext(contextBuilder: ContextBuilder): Result<Unit>

    suspend fun endConversation(): Result<Unit>
}
