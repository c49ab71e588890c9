/*
 * Decodes a start-conversation response text into StartConversationResponse with the Koin-injected
 * Json.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation.message

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.websocket.model.incoming.StartConversationResponse
import nl.galsato.seamlysdk.websocket.use_case.ProcessSingleIncomingMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProcessStartConversation: ProcessSingleIncomingMessage, KoinComponent {
    /**
     * inject is lazy, so Koin needs a Json definition by the time invoke first runs.
     */
    private val json : Json by inject()

    override suspend fun invoke(text: String) {
        // Text that does not fit StartConversationResponse makes decodeFromString throw out of
        // invoke.
        val response = json.decodeFromString<StartConversationResponse>(text)
    }
}
