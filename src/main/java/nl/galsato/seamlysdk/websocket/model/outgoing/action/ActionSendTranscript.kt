package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

// ---------------------------------------------------------------------------
// SEND TRANSCRIPT
// ---------------------------------------------------------------------------

@Serializable
data class ActionSendTranscript(val payload: ActionSendTranscriptPayload) : Action()
