/*
 * Postal code entry options; countryCode becomes an empty string when the payload omits it.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.entry

import kotlinx.serialization.Serializable

@Serializable
data class PostalCodeMessageEntryOptions(
    val countryCode: String = ""
)
