/*
 * Exception whose message text is supplied by the caller when constructed.
 */
package nl.galsato.seamlysdk.conversation.exception

class ConversationCouldNotBeStarted(override val message: String) : Exception()
