/*
 * Chat action that carries the IDs of messages that were read.
 */
package nl.galsato.seamlysdk.model.action

internal data class MessagesRead(
    val messageIds: List<String>,
) : ChatAction
