/*
 * A kotlinx.serialization model for an info message body carrying translation settings, display
 * text and an optional restart button label.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageInfoBody(
    val subtype: Subtype,
    val translationEnabled: Boolean,
    val translationLocale: String?,
    val language: String,
    val title: String,
    val text: String,
    val restartButtonText: String?,
    val key: List<String>,
    val variables: String
) {
    @Serializable
    enum class Subtype(val value: String) {
        /**
         * JSON uses this serial name; decoding any other subtype string fails, since this enum has
         * only one entry.
         */
        @SerialName("new_translation")
        newTranslation("new_translation"),
    }
}
