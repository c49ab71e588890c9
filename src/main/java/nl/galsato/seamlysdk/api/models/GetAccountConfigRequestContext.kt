/*
 * A serializable value holding a required channel name and locale, plus optional environment,
 * translation locale and variables.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * The optional fields default to null, so callers may leave them out.
 */
@Serializable
data class GetAccountConfigRequestContext(
    val channelName: String,
    val locale: String,
    val environment: GetAccountConfigRequestContextEnvironment? = null,
    val translationLocale: String? = null,
    val variables: String? = null,
)
