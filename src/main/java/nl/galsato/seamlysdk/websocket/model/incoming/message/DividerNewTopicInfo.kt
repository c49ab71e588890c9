/*
 * Models an incoming divider as a serializable conversation message whose timestamp and id come
 * straight from its typed payload; unlike CustomMessageMessage, it has no read status.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.info.DividerBody

@Serializable
internal data class DividerNewTopicInfo(val payload: TypedMessagePayload<DividerBody>) : Message(), ConversationMessage {

	override val occurredAt: Long
		get() = payload.occurredAt

	override val id: String
		get() = payload.id
}
