/*
 * Serializable Message subclass wrapping a PayloadWithService, with TYPE naming its kind.
 */
package nl.galsato.seamlysdk.websocket.model.incoming

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.service.PayloadWithService

@Serializable
data class ServiceAttach(
    val payload: PayloadWithService
): Message() {
    companion object {
        const val TYPE = "service_attach"
    }
}
