/*
 * Serializable read action, plus a builder that wraps message ids in its payload.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

// ---------------------------------------------------------------------------
// READ
// ---------------------------------------------------------------------------

@Serializable
data class ActionRead(val payload: ActionReadPayload) : Action()

/**
 * The ids pass through unchanged as events, and an empty list still builds an action.
 */
fun actionRead(messageIds: List<String>): ActionRead = ActionRead(
    ActionReadPayload(
        events = messageIds,
    )
)
