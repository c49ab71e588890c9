/*
 * Holds the URL returned after starting an iDIN verification transaction.
 */
package nl.galsato.login_data.network

data class StartVerificationResponse(
    val authenticationReturnUrl: String,
)
