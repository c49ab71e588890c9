/*
 * Writes new login credentials for an account through the repository. A non-null password is
 * encoded before it is stored, and non-null tokens are stored as an access and refresh pair. A
 * null argument is skipped, so passing both as null changes nothing.
 */
package nl.galsato.login_domain.use_case.account.impl

import javax.inject.Inject
import nl.galsato.login_domain.repository.AccountRepository
import nl.galsato.login_domain.use_case.account.EncodePassword
import nl.galsato.login_domain.use_case.account.UpdateAccountCredentials
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.GALSATOAccount

class UpdateAccountCredentialsImpl @Inject constructor(
    private val accountRepo: AccountRepository,
    private val encodePassword: EncodePassword
): UpdateAccountCredentials {

    override suspend fun invoke(
        account: GALSATOAccount,
        password: String?,
        tokens: AccessTokenResponse?
    ) {
        password?.run{
            val encodedPassword = encodePassword(this)
            accountRepo.setPassword(account, encodedPassword)
            // Sets the account data key for an encoded password, only after the encoded password
            // itself has been written.
            accountRepo.setAccountData(account, "encoded_password", "1")
        }

        tokens?.let {
            accountRepo.setTokens(
                account = account,
                accessToken = it.accessToken,
                refreshToken = it.refreshToken
            )
        }
    }
}
