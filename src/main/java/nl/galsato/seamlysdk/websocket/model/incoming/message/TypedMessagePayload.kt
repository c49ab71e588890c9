/*
 * Generic serializable payload holding a typed body, a mutable status string and an optional
 * translated body of the same type.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable

@Serializable
data class TypedMessagePayload<T>(
    val body: T,
    var messageStatus: String = "",
    val translatedBody: TypedTranslatedBody<T>? = null
) : MessagePayload()
