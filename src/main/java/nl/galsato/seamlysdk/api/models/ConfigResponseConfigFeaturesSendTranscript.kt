/*
 * Serializable value holding an enabled flag and an integer period, both required when decoding.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseConfigFeaturesSendTranscript(
    val enabled: Boolean,
    val period: Int,
)
