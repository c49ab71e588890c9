/*
 * Serializable choice entry with required id and text, while category may be null.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyChoicePromptChoicesInner(
    val category: String?,
    val id: String,
    val text: String
)
