/*
 * Passes the repository's settings flow through without transformation; any defaults or caching
 * would have to come from the repository's own flow.
 */
package nl.galsato.chat_domain.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.chat_domain.model.ChatSettings
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.GetSettings

class GetSettingsImpl @Inject constructor(
    private val chatRepository: ChatRepository
) : GetSettings {

    override fun invoke(): Flow<ChatSettings> {
        return chatRepository.settings
    }
}
