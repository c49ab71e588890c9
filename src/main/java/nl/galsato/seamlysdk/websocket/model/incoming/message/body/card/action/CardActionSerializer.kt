package nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Decodes a card action as the class its type names, for lists whose cards carry different actions;
 * another type decodes as the bare CardAction.
 */
object CardActionSerializer : JsonContentPolymorphicSerializer<CardAction>(CardAction::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CardAction> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            CardActionAsk.TYPE -> CardActionAsk.serializer()
            CardActionNavigation.TYPE -> CardActionNavigation.serializer()
            CardActionTopic.TYPE -> CardActionTopic.serializer()
            else -> CardAction.serializer()
        }
}
