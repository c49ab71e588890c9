/*
 * Kotlinx-serializable payload with a translation flag, a language, a title, and a nullable
 * locale, text and restart-button text.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InfoBodyDividerNewTranslation(
        val subtype: Subtype,
        val translationEnabled: Boolean,
        val translationLocale: String?,
        val language: String,
        val title: String,
        val text: String?,
        val restartButtonText: String?
) {
    @Serializable
    enum class Subtype(val value: String) {
        /**
         * Under default settings, the subtype field decodes only from the JSON string
         * new_translation.
         */
        @SerialName("new_translation")
        newTranslation("new_translation"),
    }
}
