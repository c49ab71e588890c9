/*
 * Serializable settings wrapper around one Entry, which defaults when its key is absent.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.service

import kotlinx.serialization.Serializable

@Serializable
data class SettingsEntry(
    val entry: Entry = Entry()
)
