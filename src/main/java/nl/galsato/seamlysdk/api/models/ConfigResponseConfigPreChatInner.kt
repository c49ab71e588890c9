/*
 * Serializable pre-chat entry of a config response; each field defaults to null, so decoding
 * tolerates missing keys.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseConfigPreChatInner(
    val body: ConfigResponseConfigPreChatInnerBody? = null,
    val fromClient: Boolean? = null,
    val translatedBody: ConfigResponseConfigPreChatInnerTranslatedBody? = null,
    val type: String? = null,
)
