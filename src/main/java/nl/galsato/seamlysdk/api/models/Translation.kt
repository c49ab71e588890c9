/*
 * Serializable enabled flag with an optional locale; a missing locale decodes as null.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Translation(val enabled: Boolean, val locale: String? = null)
