/*
 * Singleton chat action that maps to a dismiss message for the resume-conversation prompt.
 */
package nl.galsato.seamlysdk.model.action

import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionDismiss
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionDismissBody
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionDismissPayload

internal object DismissResumeConversation : ChatAction

/**
 * Builds a new ActionDismiss on each call; only the body type string differs from
 * DismissTranslation's message.
 */
internal fun DismissResumeConversation.getOutgoingMessage() = ActionDismiss(
    payload = ActionDismissPayload(
        body = ActionDismissBody(
            type = "resume_conversation_prompt",
        ),
    ),
)
