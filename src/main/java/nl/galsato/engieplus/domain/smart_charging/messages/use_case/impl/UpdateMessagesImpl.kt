/*
 * Implements UpdateMessages by forwarding to MessageRepository.updateMessages and returning its
 * Result; it keeps no state beyond the injected repository, so each call goes to the repository.
 */
package nl.galsato.engieplus.domain.smart_charging.messages.use_case.impl

import javax.inject.Inject
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.UpdateMessages
import nl.galsato.engieplus.domain.smart_charging.model.Message
import nl.galsato.engieplus.domain.smart_charging.repository.MessageRepository

internal class UpdateMessagesImpl @Inject constructor(private  val repo: MessageRepository) : UpdateMessages {
    override suspend operator fun invoke(): Result<List<Message>> = repo.updateMessages()
}
