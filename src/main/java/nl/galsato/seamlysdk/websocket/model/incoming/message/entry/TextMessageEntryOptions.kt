/*
 * Serializable text entry options; fields missing from the input decode as false and zero.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.entry

import kotlinx.serialization.Serializable

@Serializable
data class TextMessageEntryOptions(
    val languageNeutral: Boolean = false,
    val limit: Int = 0
)
