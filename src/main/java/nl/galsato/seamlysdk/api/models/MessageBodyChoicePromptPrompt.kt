/*
 * Serializable choice prompt whose type selects image or text, with optional fields defaulting to
 * null when absent.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyChoicePromptPrompt(
  val text: String? = null,
  val type: Type,
  val url: String? = null,
    val description: String? = null,
     val isZoomable: Boolean? = null
) {
    /**
     * Serialized by constant name, which here equals each value string.
     */
    @Serializable
    enum class Type(val value: String) {
        image("image"),
        text("text")
    }
}
