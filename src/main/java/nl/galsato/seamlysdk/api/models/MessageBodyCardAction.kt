package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * All keys are required when decoding.
 */
@Serializable
data class MessageBodyCardAction(
    val ask: String,
    val type: Type,
    val link: String,
    val newTab: Boolean,
    val topic: String,
    val fallbackMessage: String,
) {
    @Serializable
    enum class Type(
        val value: String,
    ) {
        /**
         * JSON uses the constant name, not value.
         */
        topic("topic"),
    }
}
