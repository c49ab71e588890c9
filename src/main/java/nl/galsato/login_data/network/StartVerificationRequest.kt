/*
 * Holds the chosen bank id together with the verification return URLs.
 */
package nl.galsato.login_data.network

data class StartVerificationRequest(
    val chosenBankId: String,
    val returnUrls: VerificationReturnUrls
)
