/*
 * Contract exposing the conversation's message list as an observable Flow.
 */
package nl.galsato.chat_domain.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.chat_domain.model.ChatMessage

interface GetConversation {

    operator fun invoke(): Flow<List<ChatMessage>>
}
