/*
 * Models an incoming serializable message whose typed service-data payload has a body that is a
 * list of ServiceDataSuggestion items.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.servicedata

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message

@Serializable
internal data class SuggestionServiceData(
    val payload: TypedServiceDataPayload<List<ServiceDataSuggestion>>
) : Message(), ServiceDataMessage
