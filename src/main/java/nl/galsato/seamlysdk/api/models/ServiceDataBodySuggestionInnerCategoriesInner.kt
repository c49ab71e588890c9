/*
 * Serializable category entry made of a numeric id and a name, neither nullable.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDataBodySuggestionInnerCategoriesInner(
    val id: Int,
    val name: String
)
