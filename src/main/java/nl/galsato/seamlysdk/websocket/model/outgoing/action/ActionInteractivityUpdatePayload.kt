/*
 * Payload with one type string that defaults to interactivity_update when not given.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionInteractivityUpdatePayload(
    val type: String = "interactivity_update"
)
