/*
 * Result of a password change, with a status and a message.
 */
package nl.galsato.login_data.network.model

data class ChangePasswordResponse(
    val status: String,
    val message: String
)
