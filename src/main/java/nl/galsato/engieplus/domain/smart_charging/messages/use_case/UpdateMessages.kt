/*
 * Suspends to produce the message list, wrapped in a Kotlin Result.
 */
package nl.galsato.engieplus.domain.smart_charging.messages.use_case

import nl.galsato.engieplus.domain.smart_charging.model.Message

interface UpdateMessages {
    suspend operator fun invoke(): Result<List<Message>>
}
