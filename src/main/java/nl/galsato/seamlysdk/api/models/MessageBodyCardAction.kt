package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Only type is required when decoding; an action carries the keys of its own type, and the other
 * variants' keys decode as null.
 */
@Serializable
data class MessageBodyCardAction(
    val ask: String? = null,
    val type: Type,
    val link: String? = null,
    val newTab: Boolean? = null,
    val topic: String? = null,
    val fallbackMessage: String? = null,
) {
    @Serializable
    enum class Type(
        val value: String,
    ) {
        /**
         * JSON uses the constant name, not value.
         */
        ask("ask"),
        navigation("navigation"),
        topic("topic"),
    }
}
