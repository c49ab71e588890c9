/*
 * Exception whose message always says a conversation is already active.
 */
package nl.galsato.seamlysdk.conversation.exception

class ConversationAlreadyStartedException : Exception() {
    override val message: String
        get() = "There is already an active conversation"
}
