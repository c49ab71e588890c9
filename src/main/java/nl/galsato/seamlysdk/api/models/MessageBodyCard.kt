/*
 * Card data for a message body, read by kotlinx.serialization; only text may be omitted,
 * defaulting to null.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyCard(
    val action: MessageBodyCardAction,
    val buttonText: String,
    val description: String?,
    val image: String,
    val title: String?,
    val text: String? = null,
)
