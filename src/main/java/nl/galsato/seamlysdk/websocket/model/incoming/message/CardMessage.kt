package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.TypedCardBody
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action.CardAction

@Serializable
internal data class CardMessage(
    val payload: TypedMessagePayload<TypedCardBody<CardAction>>
) : Message() {
    companion object {
        /**
         * This is the message-level type; the action type matched below ("ask", "topic",
         * "navigation") is a separate field that selects the variant.
         */
        const val TYPE: String = "card"
    }

    // Decodes the raw message again as the card type named by its action; null for unknown action types.
    fun getSpecificCard(jsonString: String, json: Json): IncomingCardMessage? {
        // Only the action type is read here; the full typed card body comes from decoding
        // jsonString again.
        return when (payload.body.action.type) {
            "ask" -> {
                json.decodeFromString<CardAskMessage>(jsonString)
            }
            "topic" -> {
                json.decodeFromString<CardTopicMessage>(jsonString)
            }
            "navigation" -> {
                json.decodeFromString<CardNavigationMessage>(jsonString)
            }
            else -> null
        }
    }
}
