/*
 * Serializable send-transcript action, plus a builder that puts an email address inside a
 * SendTranscriptBody within the payload.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

// ---------------------------------------------------------------------------
// SEND TRANSCRIPT
// ---------------------------------------------------------------------------

@Serializable
data class ActionSendTranscript(val payload: ActionSendTranscriptPayload) : Action()

/**
 * The address is passed on exactly as given, with no format or blank check, so callers must supply
 * a valid one.
 */
fun actionSendTranscript(emailAddress: String): ActionSendTranscript =
    ActionSendTranscript(
        payload = ActionSendTranscriptPayload(
            body = SendTranscriptBody(
                emailAddress = emailAddress,
            )
        )
    )
