/*
 * Sends a chat text message by delegating to the repository; any exception the repository throws
 * reaches the caller unchanged.
 */
package nl.galsato.chat_domain.use_case.impl

import javax.inject.Inject
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.SendMessage

class SendMessageImpl @Inject constructor(
    private val chatRepository: ChatRepository,
) : SendMessage {
    override suspend fun invoke(message: String) {
        chatRepository.sendMessage(message)
    }
}
