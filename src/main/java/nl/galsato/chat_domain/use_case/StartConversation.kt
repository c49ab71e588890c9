/*
 * Contract for starting a chat conversation, reporting the outcome as a Result.
 */
package nl.galsato.chat_domain.use_case

import kotlin.Result

interface StartConversation {

    suspend operator fun invoke(): Result<Unit>
}
