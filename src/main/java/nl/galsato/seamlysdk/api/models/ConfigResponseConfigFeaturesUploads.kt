/*
 * Serializable holder for one required flag that turns uploads on or off.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseConfigFeaturesUploads(
    val enabled: Boolean,
)
