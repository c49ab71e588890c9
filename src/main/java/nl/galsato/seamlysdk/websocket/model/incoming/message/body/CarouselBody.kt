package nl.galsato.seamlysdk.websocket.model.incoming.message.body

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.TypedCardBody
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action.CardAction

/**
 * No default for cards, so decoding fails when the key is absent.
 */
@Serializable
data class CarouselBody(
    val cards: List<TypedCardBody<CardAction>>,
)
