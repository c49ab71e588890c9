/*
 * Pairs the URLs to return to after verification succeeds or fails.
 */
package nl.galsato.login_data.network

data class VerificationReturnUrls(
    val onSuccess: String,
    val onFailure: String,
)
