package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

// ---------------------------------------------------------------------------
// READ
// ---------------------------------------------------------------------------

@Serializable
data class ActionRead(val payload: ActionReadPayload) : Action()
