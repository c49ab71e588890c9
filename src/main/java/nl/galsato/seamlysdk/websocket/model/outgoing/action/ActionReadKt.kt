@file:JvmName("ActionReadKt")

package nl.galsato.seamlysdk.websocket.model.outgoing.action

/**
 * Passes messageIds unchanged and in order as events; an empty list still builds an action.
 */
fun actionRead(messageIds: List<String>): ActionRead = ActionRead(
    ActionReadPayload(
        events = messageIds,
    )
)
