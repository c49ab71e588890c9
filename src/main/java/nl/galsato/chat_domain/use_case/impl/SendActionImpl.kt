/*
 * Forwards a chat action to the repository and returns its Result unchanged, so callers see the
 * repository's success or failure directly.
 */
package nl.galsato.chat_domain.use_case.impl

import javax.inject.Inject
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.SendAction

class SendActionImpl @Inject constructor(
    private val chatRepository: ChatRepository,
) : SendAction {
    override suspend fun invoke(action: SendAction.Action): Result<Unit> {
        return chatRepository.sendAction(action)
    }
}
