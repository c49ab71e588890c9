/*
 * Exception whose message always says there is no active conversation.
 */
package nl.galsato.seamlysdk.conversation.exception

class NoActiveConversationException : Exception() {
    override val message: String
        get() = "There is no active conversation"
}
