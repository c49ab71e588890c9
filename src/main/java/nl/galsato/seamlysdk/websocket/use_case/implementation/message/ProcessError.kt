/*
 * Decodes an incoming error message from JSON and discards the result, so its only effect is that
 * text not matching Error makes decodeFromString throw to the caller.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation.message

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.websocket.model.incoming.Error
import nl.galsato.seamlysdk.websocket.use_case.ProcessSingleIncomingMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ProcessError : ProcessSingleIncomingMessage, KoinComponent {

    private val json: Json by inject()

    override suspend fun invoke(text: String) {
        // The error is only parsed; nothing else is done with it
        json.decodeFromString<Error>(text)
    }
}
