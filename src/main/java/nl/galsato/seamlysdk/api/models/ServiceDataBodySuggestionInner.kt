/*
 * Serializable suggestion record holding a numeric id, non-null question text and a list of
 * integer categories.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDataBodySuggestionInner(
    val categories: List<Int>,
    val id: Int,
    val question: String
)
