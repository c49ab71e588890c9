/*
 * Implements MarkMessageRead by delegating to MessageRepository.setMessageRead; the returned
 * Result, success or failure, passes through untouched.
 */
package nl.galsato.engieplus.domain.smart_charging.messages.use_case.impl

import javax.inject.Inject
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.MarkMessageRead
import nl.galsato.engieplus.domain.smart_charging.model.Message
import nl.galsato.engieplus.domain.smart_charging.repository.MessageRepository

internal class MarkMessageReadImpl @Inject constructor(private val repo: MessageRepository): MarkMessageRead {
    /**
     * Suspends for as long as the repository call does; the id is not validated here, so blank ids
     * reach the repository.
     */
    override suspend fun invoke(messageId: String): Result<Message> = repo.setMessageRead(messageId)
}
