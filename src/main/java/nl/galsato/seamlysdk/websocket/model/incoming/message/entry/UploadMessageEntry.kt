/*
 * Upload message entry, a MessageEntry subtype; missing options decode to default
 * UploadMessageEntryOptions.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.entry

import kotlinx.serialization.Serializable

@Serializable
data class UploadMessageEntry(
    val options: UploadMessageEntryOptions = UploadMessageEntryOptions()
): MessageEntry()
