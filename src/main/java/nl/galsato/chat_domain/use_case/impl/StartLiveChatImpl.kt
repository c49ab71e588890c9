/*
 * Starts a live chat by composing two use cases: it starts a conversation, then sends a SetTopic
 * action with the on_start_livechat topic.
 */
package nl.galsato.chat_domain.use_case.impl

import javax.inject.Inject
import nl.galsato.chat_domain.use_case.SendAction
import nl.galsato.chat_domain.use_case.StartConversation
import nl.galsato.chat_domain.use_case.StartLiveChat

class StartLiveChatImpl @Inject constructor(
    private val startConversation: StartConversation,
    private val sendAction: SendAction,
) : StartLiveChat {

    override suspend fun invoke() {
        // Both calls suspend in turn, so the conversation start finishes before the topic action
        // is sent.
        startConversation()
        // The fallback message travels with the action alongside the topic.
        sendAction(
            SendAction.Action.SetTopic(
                topic = "on_start_livechat",
                fallbackMessage = "Het is niet gelukt op een livechat te starten. Probeer het later opnieuw",
            )
        )
    }
}
