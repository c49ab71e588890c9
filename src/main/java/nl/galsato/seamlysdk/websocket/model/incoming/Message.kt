/*
 * Serializable base for incoming messages, exposing an overridable type string that defaults to
 * empty.
 */
package nl.galsato.seamlysdk.websocket.model.incoming

import kotlinx.serialization.Serializable

@Serializable
open class Message(open var type: String = "") {

    companion object {
        const val TYPE = "message"
    }
}
