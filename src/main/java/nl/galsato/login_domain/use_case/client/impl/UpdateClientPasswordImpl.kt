package nl.galsato.login_domain.use_case.client.impl

import android.accounts.AccountManager
import javax.inject.Inject
import nl.galsato.login_domain.repository.PasswordRepository
import nl.galsato.login_domain.use_case.client.UpdateClientPassword

/**
 * Sets the new password for the session id that the login answered with PasswordNeedsUpdate.
 */
class UpdateClientPasswordImpl @Inject constructor(
    private val passwordRepository: PasswordRepository,
    private val accountManager: AccountManager
) : UpdateClientPassword {
    override suspend fun invoke(sessionId: String, password: String): Boolean =
        passwordRepository.updatePassword(sessionId, password).isSuccess
}
