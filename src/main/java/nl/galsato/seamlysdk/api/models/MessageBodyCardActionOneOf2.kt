/*
 * Serializable card action holding a topic and fallback message; its type enum allows only one
 * constant, topic.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
public data class MessageBodyCardActionOneOf2(
    val topic: String,
    val fallbackMessage: String,
    val type: Type,
) {
    @Serializable
    public enum class Type(public val value: String) {
        topic("topic"),
        ;
    }
}
