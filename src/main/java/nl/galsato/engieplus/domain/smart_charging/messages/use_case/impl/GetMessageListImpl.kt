/*
 * Implements GetMessages by returning MessageRepository.getMessages directly, so collectors see
 * exactly the repository's emissions, null lists included.
 */
package nl.galsato.engieplus.domain.smart_charging.messages.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.GetMessages
import nl.galsato.engieplus.domain.smart_charging.model.Message
import nl.galsato.engieplus.domain.smart_charging.repository.MessageRepository

/**
 * Internal, so code outside this module reaches it only through the GetMessages interface.
 */
internal class GetMessageListImpl @Inject constructor(private val repo: MessageRepository) : GetMessages {
    override fun invoke(): Flow<List<Message>?> = repo.getMessages()
}
