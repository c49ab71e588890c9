/*
 * Wraps a serializable body of type T as a ServiceDataPayload, so each message fixes its own body
 * type.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.servicedata

import kotlinx.serialization.Serializable

@Serializable
internal data class TypedServiceDataPayload<T>(
    val body: T
) : ServiceDataPayload()
