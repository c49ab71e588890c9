/*
 * A suspending use case contract that yields a Conversation, or null, given a connectivity
 * StateFlow.
 */
package nl.galsato.seamlysdk.conversation.use_case

import kotlinx.coroutines.flow.StateFlow
import nl.galsato.seamlysdk.conversation.Conversation

interface RestoreConversation {
    suspend operator fun invoke(isConnected: StateFlow<Boolean>): Conversation?
}
