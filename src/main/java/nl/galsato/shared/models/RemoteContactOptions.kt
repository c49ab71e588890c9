package nl.galsato.shared.models

/**
 * Holds only a subtitle string, which may not be null.
 */
data class RemoteContactOptions(
        val subtitle: String // A bit of explanatory text, or anything really
)
