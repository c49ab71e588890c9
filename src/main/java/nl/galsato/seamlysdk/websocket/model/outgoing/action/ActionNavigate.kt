/*
 * Outgoing navigate action whose payload has no default, so callers must supply one.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionNavigate(
    val payload: ActionNavigatePayload
) : Action()
