/*
 * Decodes a service data message in two steps: first as the general ServiceData, then through
 * getSpecificServiceData, which gets the same raw text and Json. Only a SuggestionServiceData
 * result is acted on, and its payload body is printed.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation.message

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.websocket.model.incoming.ServiceData
import nl.galsato.seamlysdk.websocket.model.incoming.servicedata.SuggestionServiceData
import nl.galsato.seamlysdk.websocket.use_case.ProcessSingleIncomingMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProcessServiceData: ProcessSingleIncomingMessage, KoinComponent {
    private val json: Json by inject()

    override suspend fun invoke(text: String) {
        val serviceData = json.decodeFromString<ServiceData>(text)
        val specificServiceData = serviceData.getSpecificServiceData(text, json)

        // Any other specific type is ignored, as is a null result, since the is check fails for
        // it.
        if (specificServiceData is SuggestionServiceData) {
            println("Got suggestions: ${specificServiceData.payload.body}")
        }
    }
}
