/*
 * Wraps the single address id sent to start letter-based verification.
 */
package nl.galsato.login_data.network.model

data class StartVerificationViaLetterRequest(
    val addressId: String,
)
