/*
 * Suspending contract for changing a password, reporting success or failure through Result.
 */
package nl.galsato.service.password.update.domain.use_case

interface SetNewPassword {
    suspend operator fun invoke(currentPassword: String, newPassword: String): Result<Unit>
}
