/*
 * Serializable model that pairs a message info body with a direction and a locale string.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
public data class MessageInfoTranslatedBody(
    public val data: MessageInfoBody,
    public val direction: Direction,
    public val locale: String,
)
