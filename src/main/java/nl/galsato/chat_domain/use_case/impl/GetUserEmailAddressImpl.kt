/*
 * Exposes the chat repository's user email address stream as a use case, returning that same flow
 * with no mapping or filtering.
 */
package nl.galsato.chat_domain.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.GetUserEmailAddress

class GetUserEmailAddressImpl @Inject constructor(
    private val chatRepository: ChatRepository,
) : GetUserEmailAddress {
    override fun invoke(): Flow<String> {
        return chatRepository.userEmailAddress
    }
}
