/*
 * Serializable holder for one required flag that turns typing peekahead on or off.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseConfigFeaturesTypingPeekahead(
    val enabled: Boolean,
)
