/*
 * Serializable pre-chat body; text has no default, so decoding requires it.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseConfigPreChatInnerBody(
    val text: String,
)
