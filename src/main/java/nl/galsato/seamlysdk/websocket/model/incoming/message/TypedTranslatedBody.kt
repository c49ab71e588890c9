/*
 * Serializable generic body pairing typed data with a direction string and a locale.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable

@Serializable
data class TypedTranslatedBody<T>(
    val data: T,
    val direction: String,
    val locale: String
)
