/*
 * Forwards an action to the current Seamly conversation, and drops it silently when no
 * conversation exists.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation

import nl.galsato.seamlysdk.Seamly
import nl.galsato.seamlysdk.websocket.use_case.SendAction

class SendActionUsingConversation: SendAction {
    override suspend fun invoke(action: Any) {
        val conversation = Seamly.conversation ?: return
        conversation.sendMessage(action)
    }
}
