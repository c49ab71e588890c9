/*
 * A use case contract that replaces the ConversationState with the result of a transform applied
 * to the current state.
 */
package nl.galsato.seamlysdk.conversation.use_case

import nl.galsato.seamlysdk.conversation.ConversationState

interface UpdateConversation {
    operator fun invoke(updateFunction: ((ConversationState) -> ConversationState))
}
