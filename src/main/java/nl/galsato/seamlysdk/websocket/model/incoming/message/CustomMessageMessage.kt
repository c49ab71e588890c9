/*
 * Models an incoming custom conversation message as a serializable wrapper around its typed
 * payload. Its timestamp and id are read from that payload, and read-status handling is delegated
 * to an implementation built on the same payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.CustomMessageBody

@Serializable
internal data class CustomMessageMessage(val payload: TypedMessagePayload<CustomMessageBody>) : Message(),
	ConversationMessage, HasReadStatus by HasReadStatusImpl(payload) {

	override val occurredAt: Long
		get() = payload.occurredAt

	override val id: String
		get() = payload.id

	companion object {
		/**
		 * Type name for this message kind, reachable without an instance.
		 */
		const val TYPE = "custom"
	}

}
