/*
 * Serializable prompt model pairing its text with a type tag that only permits text.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyChoicePromptPromptAnyOf(
    val text: String,
    val type: Type
) {
    @Serializable
    enum class Type(val value: String) {
        text("text")
    }
}
