package nl.galsato.shared.network.models

/**
 * Answer of the portal SSO token call; RefreshUmaxTokenWorker hands token on as its output.
 */
data class UmaxTokenResponse(val token: String? = null)
