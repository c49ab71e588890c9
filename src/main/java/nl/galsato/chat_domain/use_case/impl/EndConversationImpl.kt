/*
 * Ends the conversation by delegating straight to the injected repository and returning its Result
 * unchanged, so failures reach the caller unwrapped.
 */
package nl.galsato.chat_domain.use_case.impl

import javax.inject.Inject
import kotlin.Result
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.EndConversation

class EndConversationImpl @Inject constructor(
    private val chatRepository: ChatRepository
) : EndConversation {

    override suspend fun invoke(): Result<Unit> {
        return chatRepository.endConversation()
    }
}
