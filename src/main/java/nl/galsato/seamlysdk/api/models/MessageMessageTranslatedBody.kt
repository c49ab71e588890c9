/*
 * Serializable holder that pairs translated message data with its direction and a locale string,
 * for kotlinx.serialization.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageMessageTranslatedBody(
    val data: MessageMessageTranslatedBodyData,
    val direction: Direction,
    val locale: String,
)
