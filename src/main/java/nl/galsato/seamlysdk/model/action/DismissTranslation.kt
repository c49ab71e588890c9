/*
 * Singleton chat action that maps to a dismiss message for a translation proposal.
 */
package nl.galsato.seamlysdk.model.action

import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionDismiss
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionDismissBody
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionDismissPayload

internal object DismissTranslation : ChatAction

/**
 * The type string selects what is dismissed; the payload shape matches DismissResumeConversation.
 */
internal fun DismissTranslation.getOutgoingMessage() = ActionDismiss(
    payload = ActionDismissPayload(
        body = ActionDismissBody(
            type = "translation_proposal",
        ),
    ),
)
