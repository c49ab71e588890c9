/*
 * Kotlinx-serializable payload wrapping one required, non-null text string.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable data class InfoBodyText(val text: String)
