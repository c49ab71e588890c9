package nl.galsato.chat.network.models

/**
 * Metadata from an OutputPart
 */
class Metadata {
    /**
     * escalations
     */
    var escalations: String? = null

    /**
     * feedback
     */
    @JvmField
    var feedback: String? = null

    /**
     * Hide feedback
     */
    @JvmField
    var hideFeedback: String? = null
}
