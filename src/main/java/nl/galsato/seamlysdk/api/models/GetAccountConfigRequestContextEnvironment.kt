/*
 * Holds optional client environment strings for kotlinx.serialization, where each field defaults
 * to null so any subset can be supplied.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, decoding still succeeds when any of these keys is absent
 * from the input.
 */
@Serializable
data class GetAccountConfigRequestContextEnvironment(
    val clientName: String? = null,
    val clientVariant: String? = null,
    val clientVersion: String? = null,
    val currentUrl: String? = null,
    val preferredLocale: String? = null,
    val screenResolution: String? = null,
    val timezone: String? = null,
    val userAgent: String? = null,
)
