/*
 * Groups the text and upload entry settings decoded from an incoming service message.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.service

import kotlinx.serialization.Serializable

/**
 * Each missing key decodes to a default-constructed options object instead of failing.
 */
@Serializable
data class EntryOptions(
    val text: TextEntryOptions = TextEntryOptions(),
    val upload: UploadEntryOptions = UploadEntryOptions(),
)
