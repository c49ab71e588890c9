/*
 * Implements GetMessageById by passing the id straight to MessageRepository.getMessage and
 * returning that flow unchanged.
 */
package nl.galsato.engieplus.domain.smart_charging.messages.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.GetMessageById
import nl.galsato.engieplus.domain.smart_charging.model.Message
import nl.galsato.engieplus.domain.smart_charging.repository.MessageRepository

internal class GetMessageByIdImpl @Inject constructor(private val repo: MessageRepository) : GetMessageById {
    /**
     * No caching, filtering or id checks here, so null emissions come straight from the repository
     * flow.
     */
    override fun invoke(messageId: String): Flow<Message?> = repo.getMessage(messageId)
}
