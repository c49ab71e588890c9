/*
 * Send-transcript payload whose defaulted fields let a no-argument instance carry type
 * "send_transcript" and a default body.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionSendTranscriptPayload(
    val type: String = "send_transcript",
    val body: SendTranscriptBody = SendTranscriptBody()
)
