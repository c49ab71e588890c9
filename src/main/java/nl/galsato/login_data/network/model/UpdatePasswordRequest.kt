/*
 * Pairs a new password with its hint; both fields are required.
 */
package nl.galsato.login_data.network.model

data class UpdatePasswordRequest(
    val hint: String,
    val password: String,
)
