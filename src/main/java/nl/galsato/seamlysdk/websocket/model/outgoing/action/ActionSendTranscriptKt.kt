@file:JvmName("ActionSendTranscriptKt")

package nl.galsato.seamlysdk.websocket.model.outgoing.action

/**
 * Places the address unchanged at payload.body.emailAddress, the only field this helper sets.
 */
fun actionSendTranscript(emailAddress: String): ActionSendTranscript =
    ActionSendTranscript(
        payload = ActionSendTranscriptPayload(
            body = SendTranscriptBody(
                emailAddress = emailAddress,
            )
        )
    )
