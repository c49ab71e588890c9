/*
 * Serializable wrapper for a payload body of any type T; decoding needs a serializer for T.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.payload

import kotlinx.serialization.Serializable

@Serializable
data class TypedPayload<T>(
    val body: T,
) : PayloadWithType()
