/*
 * Returns the repository's conversation flow unchanged, so each collector receives the
 * repository's message-list emissions directly, without added mapping or buffering.
 */
package nl.galsato.chat_domain.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.GetConversation

class GetConversationImpl @Inject constructor(
    private val chatRepository: ChatRepository
) : GetConversation {

    override fun invoke(): Flow<List<ChatMessage>> {
        return chatRepository.conversation
    }
}
