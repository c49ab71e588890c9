/*
 * Serializable options whose countryCode defaults to null, so decoding accepts input that omits
 * it.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class EntryPostalCodeOptions(
    val countryCode: String? = null
)
