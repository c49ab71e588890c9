package nl.galsato.seamlysdk.websocket.model.incoming.message.body

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.TypedCardBody
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action.CardAction
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action.CardActionSerializer

/**
 * No default for cards, so decoding fails when the key is absent. Each card's action decodes as the
 * class of its own type (CardActionSerializer).
 */
@Serializable
data class CarouselBody(
    val cards: List<TypedCardBody<@Serializable(with = CardActionSerializer::class) CardAction>>,
)
