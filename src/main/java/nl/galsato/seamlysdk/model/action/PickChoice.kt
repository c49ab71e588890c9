package nl.galsato.seamlysdk.model.action

/**
 * originMessageId is sent under the name originMessage in the outgoing payload.
 */
internal data class PickChoice(
    val transactionId: String,
    val originMessageId: String,
    val choiceId: String,
    val choseAgain: Boolean,
) : ChatAction
