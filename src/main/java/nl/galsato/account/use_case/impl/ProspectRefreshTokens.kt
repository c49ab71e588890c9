/*
 * Exchanges a refresh token for new tokens through the non-customer refresh call on
 * Authentication. It follows the same flow as the customer variant, with failures returned as a
 * failed Result.
 */
package nl.galsato.account.use_case.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.account.use_case.RefreshTokens
import nl.galsato.login_data.network.Authentication
import nl.galsato.shared.account.models.AccessTokenResponse

class ProspectRefreshTokens @Inject constructor(
    private val api: Authentication,
) : RefreshTokens {
    override suspend operator fun invoke(refreshToken: String): Result<AccessTokenResponse> {
        return try {
            // Passes the token with the fixed "refresh_token" value and two constant arguments,
            // then wraps the response as a success.
            api.nonCustomerRefreshSync(
                refreshToken,
                "refresh_token",
                "1",
                "YOUR_CLIENT_SECRET"
            ).let { Result.success(it) }
        } catch (e: Exception) {
            // Rethrowing cancellation keeps the coroutine cancellable; every other Exception
            // becomes Result.failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
