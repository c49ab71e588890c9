/*
 * Exposes the repository's connection state flow as it is, with no mapping or caching, so
 * collectors see exactly the repository's emissions.
 */
package nl.galsato.chat_domain.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.chat_domain.model.ConnectionState
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.GetConnectionState

class GetConnectionStateImpl @Inject constructor(
    private val chatRepository: ChatRepository
) : GetConnectionState {

    override fun invoke(): Flow<ConnectionState> {
        return chatRepository.connectionState
    }
}
