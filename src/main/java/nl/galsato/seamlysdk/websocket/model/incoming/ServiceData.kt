/*
 * Serializable Message subclass holding a ServiceDataPayload, whose type field selects a more
 * specific decoding.
 */
package nl.galsato.seamlysdk.websocket.model.incoming

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.websocket.model.incoming.servicedata.ServiceDataMessage
import nl.galsato.seamlysdk.websocket.model.incoming.servicedata.ServiceDataPayload
import nl.galsato.seamlysdk.websocket.model.incoming.servicedata.SuggestionServiceData

@Serializable
class ServiceData(
    val payload: ServiceDataPayload
): Message() {
    companion object {
        const val TYPE = "service_data"
    }

    /**
     * Decodes the full jsonString again as SuggestionServiceData only when payload.type is
     * "suggestion"; any other type gives null, and malformed JSON makes decodeFromString throw.
     */
    fun getSpecificServiceData(jsonString: String, json: Json): ServiceDataMessage? {
        return when(payload.type){
            "suggestion" -> json.decodeFromString<SuggestionServiceData>(jsonString)
            else ->{ null }
        }
    }
}
