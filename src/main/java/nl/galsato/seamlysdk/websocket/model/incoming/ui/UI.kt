/*
 * Serializable incoming message holding one payload of the untyped PayloadWithType kind, with its
 * fixed type string kept in the companion.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.ui

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.payload.PayloadWithType

@Serializable
data class UI(
    val payload: PayloadWithType
) : Message() {
    companion object {
        const val TYPE = "ui"
    }
}
