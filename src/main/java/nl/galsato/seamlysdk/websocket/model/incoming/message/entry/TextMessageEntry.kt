/*
 * Serializable text message entry whose options default to TextMessageEntryOptions() when the
 * payload omits them.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.entry

import kotlinx.serialization.Serializable

@Serializable
data class TextMessageEntry(
    val options: TextMessageEntryOptions = TextMessageEntryOptions()
): MessageEntry()
