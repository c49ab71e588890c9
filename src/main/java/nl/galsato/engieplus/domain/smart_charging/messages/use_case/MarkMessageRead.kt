/*
 * Marks one message read by id, giving the message or a failure in a Result.
 */
package nl.galsato.engieplus.domain.smart_charging.messages.use_case

import nl.galsato.engieplus.domain.smart_charging.model.Message

interface MarkMessageRead {
    suspend operator fun invoke(messageId: String): Result<Message>
}
