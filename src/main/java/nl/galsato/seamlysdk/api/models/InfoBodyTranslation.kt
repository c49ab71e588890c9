/*
 * Serializable model that pairs a list of translation keys with a single variables string.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class InfoBodyTranslation(val key: List<String>, val variables: String)
