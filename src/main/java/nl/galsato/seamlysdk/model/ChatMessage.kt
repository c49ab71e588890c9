package nl.galsato.seamlysdk.model

/**
 * A text message the user sends in the conversation.
 */
data class ChatMessage(
    val text: String,
)
