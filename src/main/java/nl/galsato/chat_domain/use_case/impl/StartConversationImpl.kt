/*
 * Starts a chat conversation through the repository and returns its Result unchanged, letting
 * callers branch on success or failure.
 */
package nl.galsato.chat_domain.use_case.impl

import javax.inject.Inject
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.StartConversation

class StartConversationImpl @Inject constructor(
    private val chatRepository: ChatRepository,
) : StartConversation {
    override suspend fun invoke(): Result<Unit> {
        return chatRepository.startConversation()
    }
}
