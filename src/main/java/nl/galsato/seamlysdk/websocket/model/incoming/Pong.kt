/*
 * Incoming message subclass that adds no fields beyond the inherited type string.
 */
package nl.galsato.seamlysdk.websocket.model.incoming

import kotlinx.serialization.Serializable

@Serializable
class Pong : Message() {

    companion object {
        const val TYPE = "pong"
    }
}
