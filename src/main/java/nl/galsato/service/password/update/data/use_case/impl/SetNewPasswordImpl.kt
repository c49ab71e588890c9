/*
 * Changes the current account's password through the repository and, on success, saves the new
 * password locally, then logs in again to store fresh tokens. A missing account fails before any
 * repository call, and the repository's Result is returned unchanged whatever the later credential
 * steps do.
 */
package nl.galsato.service.password.update.data.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount
import nl.galsato.login_domain.di.Customer
import nl.galsato.login_domain.repository.PasswordRepository
import nl.galsato.login_domain.use_case.account.CheckCredentials
import nl.galsato.login_domain.use_case.account.UpdateAccountCredentials
import nl.galsato.login_domain.use_case.account.model.LoginResult
import nl.galsato.service.password.update.domain.use_case.SetNewPassword
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.exceptions.NoAccountAvailableException

class SetNewPasswordImpl @Inject constructor(
    private val passwordRepository: PasswordRepository,
    private val getCurrentAccount: GetCurrentAccount,
    @Customer private val checkCredentials: CheckCredentials,
    private val updateAccountCredentials: UpdateAccountCredentials,
) : SetNewPassword {

    override suspend operator fun invoke(currentPassword: String, newPassword: String): Result<Unit> {
        // firstOrNull reads only the first emitted value, so an empty flow or a null account gives
        // NoAccountAvailableException.
        val account = getCurrentAccount().firstOrNull() ?: return Result.failure(NoAccountAvailableException())
        val result = passwordRepository.changePassword(currentPassword, newPassword)
        if (result.isSuccess) {
            // Saving the password before the re-login keeps it stored even when the login check
            // fails.
            updateAccountCredentials(account.asGALSATOAccount(), newPassword)
            // Log in again with the new password so the stored tokens are refreshed
            val loginResult = checkCredentials(account.name, newPassword)
            if (loginResult is LoginResult.CredentialsCorrect) {
                // This second update adds the tokens from the successful login.
                updateAccountCredentials(account.asGALSATOAccount(), newPassword, loginResult.tokens)
            }
        }
        return result
    }
}
