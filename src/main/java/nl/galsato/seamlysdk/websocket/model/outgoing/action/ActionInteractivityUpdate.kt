/*
 * Serializable outgoing action whose payload has a default, so it can be built with no arguments.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionInteractivityUpdate(
    val payload: ActionInteractivityUpdatePayload = ActionInteractivityUpdatePayload()
) : Action()
