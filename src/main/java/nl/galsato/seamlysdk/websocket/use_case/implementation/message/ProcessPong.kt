/*
 * Decodes an incoming pong text into a Pong using the Json instance that Koin supplies.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation.message

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.websocket.model.incoming.Pong
import nl.galsato.seamlysdk.websocket.use_case.ProcessSingleIncomingMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProcessPong: ProcessSingleIncomingMessage, KoinComponent {
    private val json: Json by inject()

    override suspend fun invoke(text: String) {
        // Text that does not match Pong's serialized shape makes decodeFromString throw, and that
        // exception leaves invoke.
        val pong = json.decodeFromString<Pong>(text)
    }
}
