/*
 * Applies a state transform to a shared MutableStateFlow with an optimistic compare-and-set loop,
 * so an update computed from a value that changed meanwhile is dropped and computed again.
 */
package nl.galsato.seamlysdk.conversation.use_case.impl

import kotlinx.coroutines.flow.MutableStateFlow
import nl.galsato.seamlysdk.conversation.ConversationState
import nl.galsato.seamlysdk.conversation.use_case.UpdateConversation

class UpdateConversationImpl(private val mutableStateFlow: MutableStateFlow<ConversationState>) : UpdateConversation {

    override fun invoke(updateFunction: (ConversationState) -> ConversationState) {
        // Retry until the new state is swapped in atomically
        while (true) {
            val prevValue = mutableStateFlow.value
            // Under contention this transform can run several times for one call, so it should
            // have no side effects.
            val nextValue = updateFunction.invoke(prevValue)
            if (mutableStateFlow.compareAndSet(prevValue, nextValue)) {
                return
            }
        }
    }

}
