package nl.galsato.login_domain.use_case.account.impl

import javax.inject.Inject

import nl.galsato.login_domain.repository.AccountRepository
import nl.galsato.login_domain.use_case.account.ClearTokens
import nl.galsato.shared.account.models.GALSATOAccount

/**
 * Clears the stored refresh token; a null access token leaves the auth token as it is (see
 * AccountRepository.setTokens).
 */
class ClearTokensImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : ClearTokens {
    override fun invoke(account: GALSATOAccount) {
        accountRepository.setTokens(account = account, accessToken = null, refreshToken = null)
    }
}
