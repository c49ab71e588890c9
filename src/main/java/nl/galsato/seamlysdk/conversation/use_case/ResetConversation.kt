package nl.galsato.seamlysdk.conversation.use_case

import nl.galsato.seamlysdk.conversation.ConversationState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResetConversation : KoinComponent {
    private val updateConversation: UpdateConversation by inject()

    // Resets the conversation state to its defaults, keeping only the connectivity flag
    operator fun invoke() {
        // The reset goes through updateConversation, so the connectivity flag is copied from the
        // current state rather than a stale one.
        updateConversation.invoke { state ->
            ConversationState(
                serializationFinished = false,
                hasWorkingInternetConnection = state.hasWorkingInternetConnection,
            )
        }
    }
}
