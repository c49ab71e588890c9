/*
 * Maps a SendTranscript chat action to the outgoing websocket transcript action, placing its email
 * as emailAddress inside the payload body.
 */
package nl.galsato.seamlysdk.model.action

import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionSendTranscript
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionSendTranscriptPayload
import nl.galsato.seamlysdk.websocket.model.outgoing.action.SendTranscriptBody

fun SendTranscript.getOutgoingMessage() = ActionSendTranscript(
    ActionSendTranscriptPayload(
        body = SendTranscriptBody(
            emailAddress = this.email
        )
    )
)
