/*
 * A labelled chat option: either a choice identified by ids, or a link.
 */
package nl.galsato.chat_domain.model

/**
 * Sealed, so a when over ChatChoice is exhaustive with Choice and Url.
 */
sealed class ChatChoice(open val text: String) {
    data class Choice(
        override val text: String,
        val transactionId: String,
        val originMessageId: String,
        val choiceId: String
    )  : ChatChoice(text)

    data class Url(
        override val text: String,
        val url: String
    ): ChatChoice(text)
}
