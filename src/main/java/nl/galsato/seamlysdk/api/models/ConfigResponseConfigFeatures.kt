package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Various product feature flags.
 *
 */
@Serializable
data class ConfigResponseConfigFeatures(
    val sendTranscript: ConfigResponseConfigFeaturesSendTranscript? = null,
    val translation: ConfigResponseConfigFeaturesTranslation? = null,
    val typingPeekahead: ConfigResponseConfigFeaturesTypingPeekahead? = null,
    val uploads: ConfigResponseConfigFeaturesUploads? = null,
)
