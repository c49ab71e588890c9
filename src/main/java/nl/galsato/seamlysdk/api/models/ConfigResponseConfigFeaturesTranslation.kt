/*
 * Serializable value pairing an enabled flag with a list of
 * ConfigResponseConfigFeaturesTranslationLanguagesInner entries, both required when decoding.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseConfigFeaturesTranslation(
    val enabled: Boolean,
    val languages: List<ConfigResponseConfigFeaturesTranslationLanguagesInner>,
)
