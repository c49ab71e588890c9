/*
 * Clicked-link chat action that is converted into an outgoing navigate message.
 */
package nl.galsato.seamlysdk.model.action

import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionNavigate
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionNavigateBody
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionNavigatePayload

internal data class LinkClicked(
    val transactionId: String,
    val originMessage: String,
    val linkId: String,
    val url: String,
) : ChatAction

/**
 * linkId and url move into the nested link body as id and url, while transactionId and
 * originMessage stay at payload level.
 */
internal fun LinkClicked.getOutgoingMessage() = ActionNavigate(
    payload = ActionNavigatePayload(
        transactionId = transactionId,
        originMessage = originMessage,
        link = ActionNavigateBody(
            id = linkId,
            url = url,
        ),
    ),
)
