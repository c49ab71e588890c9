package nl.galsato.shared.network.models

/**
 * Holds nullable name, logo, text and image fields for a collective, any of which may be absent.
 */
data class CollectiveResponse(
    val name: String?,
    val logo: String?,
    val onboardingText: String?,
    val agreementImage: String?,
    val agreementNameAddition: String?,
    val detailsImage: String?,
    val detailsText: String?
)
