/*
 * Reads the refresh token saved in an account's data under the "refresh_token" key.
 */
package nl.galsato.login_domain.use_case.account.impl

import javax.inject.Inject

import nl.galsato.login_domain.repository.AccountRepository
import nl.galsato.login_domain.use_case.account.GetAccountRefreshToken
import nl.galsato.shared.account.models.GALSATOAccount

class GetAccountRefreshTokenImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : GetAccountRefreshToken {

    /**
     * Returns null when the repository holds no value for this key.
     */
    override suspend fun invoke(account: GALSATOAccount): String? =
        accountRepository.getAccountData(account, TYPE_REFRESH)

    companion object {
        private const val TYPE_REFRESH = "refresh_token"
    }
}
