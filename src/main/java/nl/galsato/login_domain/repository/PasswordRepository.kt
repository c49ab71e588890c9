/*
 * Declares setting a password by session id and changing it given the current one.
 */
package nl.galsato.login_domain.repository

interface PasswordRepository {

    suspend fun updatePassword(sessionId: String, password: String): Result<Unit>

    suspend fun changePassword(currentPassword: String, newPassword: String): Result<Unit>

}
