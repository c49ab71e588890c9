/*
 * Incoming message that carries a typed payload, defaulting to an empty one so a missing payload
 * field still deserializes.
 */
package nl.galsato.seamlysdk.websocket.model.incoming

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.payload.PayloadWithType

@Serializable
data class Info(val payload: PayloadWithType = PayloadWithType()) : Message() {

    companion object {
        const val TYPE = "info"
    }
}
