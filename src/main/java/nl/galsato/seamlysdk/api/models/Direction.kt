/*
 * Two-valued enum whose serialized names equal its value strings; the companion helpers turn
 * instances into those strings and strings back into instances.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

enum class Direction(val value: String) {
    @SerialName(value = "to_translation_locale")
    toTranslationLocale("to_translation_locale"),
    @SerialName(value = "from_translation_locale")
    fromTranslationLocale("from_translation_locale");

    override fun toString(): String = this.value
    companion object {
        /**
         * Returns the value string only for a Direction instance and null for anything else.
         */
        fun encode(data: Any?): String? = if (data is Direction) "$data" else null

        // Matches either the enum instance itself or its string value, ignoring case
        fun decode(data: Any?): Direction? = data?.let {
            // For example, "TO_Translation_Locale" lowercases to match toTranslationLocale, while
            // null or unmatched input yields null.
            val normalizedData = "$it".lowercase()
            Direction.values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
