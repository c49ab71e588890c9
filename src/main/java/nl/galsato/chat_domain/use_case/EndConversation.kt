/*
 * Contract for ending the chat conversation, reporting the outcome as a Result.
 */
package nl.galsato.chat_domain.use_case

import kotlin.Result

interface EndConversation {

    suspend operator fun invoke(): Result<Unit>
}
