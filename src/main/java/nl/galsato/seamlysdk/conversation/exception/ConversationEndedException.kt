/*
 * Exception whose message always says the conversation has been ended.
 */
package nl.galsato.seamlysdk.conversation.exception

class ConversationEndedException : Exception() {
    override val message: String
        get() = "The conversation has been ended"
}
