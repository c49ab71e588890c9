package nl.galsato.seamlysdk.model.action

/**
 * Asks the service to mail the conversation transcript to [email].
 */
data class SendTranscript(
    val email: String,
) : ChatAction
