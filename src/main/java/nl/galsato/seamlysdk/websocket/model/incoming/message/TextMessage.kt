/*
 * Open serializable text message wrapping a TextBody payload, which subclasses may override.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.TextBody

@Serializable
open class TextMessage(open val payload: TypedMessagePayload<TextBody>) : Message() {

    internal companion object {
        /**
         * Type string for text messages, visible only inside this module.
         */
        const val TYPE: String = "text"
    }
}
