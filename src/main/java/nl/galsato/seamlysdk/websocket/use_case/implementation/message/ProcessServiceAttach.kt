/*
 * Decodes a service attach message and stores its service settings entry in the conversation. It
 * does this through UpdateConversation, which is given a function from the current conversation to
 * the one that replaces it.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation.message

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.conversation.use_case.UpdateConversation
import nl.galsato.seamlysdk.websocket.model.incoming.ServiceAttach
import nl.galsato.seamlysdk.websocket.use_case.ProcessSingleIncomingMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProcessServiceAttach: ProcessSingleIncomingMessage, KoinComponent {
    private val updateConversation: UpdateConversation by inject()
    private val json: Json by inject()

    override suspend fun invoke(text: String) {
        val attach = json.decodeFromString<ServiceAttach>(text)
        // The lambda copies the current conversation and replaces only serviceSettings, so every
        // other field keeps its value.
        updateConversation {
            it.copy(
                serviceSettings = attach.payload.service.settings.entry
            )
        }
    }
}
