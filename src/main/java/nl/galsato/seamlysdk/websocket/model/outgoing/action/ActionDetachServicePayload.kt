/*
 * Serializable payload whose type string defaults to "detach_service", so no-argument construction
 * yields the detach type.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionDetachServicePayload (
    val type: String = "detach_service",
)
