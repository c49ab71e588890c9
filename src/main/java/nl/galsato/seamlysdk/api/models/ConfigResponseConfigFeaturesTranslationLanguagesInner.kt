/*
 * Pairs a translation locale with its native name; kotlinx.serialization requires both fields when
 * decoding.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseConfigFeaturesTranslationLanguagesInner(
    val locale: String,
    val nativeName: String,
)
