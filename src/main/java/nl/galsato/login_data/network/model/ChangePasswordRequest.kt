/*
 * Request body holding the current password and the replacement.
 */
package nl.galsato.login_data.network.model

data class ChangePasswordRequest(
    val currentPassword: String,
    val newPassword: String
)
