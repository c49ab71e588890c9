/*
 * Contract for sending a non-text chat action, picked from the sealed Action hierarchy, with the
 * outcome returned as a Result.
 */
package nl.galsato.chat_domain.use_case

import kotlin.Result
import nl.galsato.chat_domain.model.ChatChoice

interface SendAction {

    suspend operator fun invoke(action: Action): Result<Unit>

    /**
     * Sealed, so a when over Action can be exhaustive without an else branch.
     */
    sealed interface Action {

        data class UserIsTyping(val currentMessage: String) : Action

        data class SetTopic(val topic: String, val fallbackMessage: String) : Action

        data class SendTranscript(val emailAddress: String) : Action

        data class PickChoice(val choice: ChatChoice.Choice) : Action

        data class MessagesRead(val readMessageIds: List<String>) : Action
    }
}
