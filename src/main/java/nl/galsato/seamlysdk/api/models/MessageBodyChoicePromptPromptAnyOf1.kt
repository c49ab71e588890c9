/*
 * Serializable image prompt model holding a URL, an optional description, a zoom flag and a type.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyChoicePromptPromptAnyOf1(
    val url: String,
    val description: String?,
    val isZoomable: Boolean,
    val type: Type
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so every decoded instance has type image.
         */
        image("image");
    }
}
