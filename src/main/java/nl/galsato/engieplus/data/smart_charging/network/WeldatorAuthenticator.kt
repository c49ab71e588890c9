/*
 * Answers OkHttp's 401 challenges by refreshing stored authentication details and repeating the
 * failed request once with the current bearer token. Under a mutex, it refreshes only when the
 * rejected token still matches the stored one, then reads the stored token again for the retry.
 */
package nl.galsato.engieplus.data.smart_charging.network

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator that handles refresh token logic.
 * It retries all request that return the response code 401 (UNAUTHORIZED).
 *
 * @property authenticationDetailsRepository [AuthenticationDetailsRepository] to get the auth details.
 */
class WeldatorAuthenticator @Inject constructor(
    private val authenticationDetailsRepository: AuthenticationDetailsRepository,
) : Authenticator {
    /**
     * Serializes concurrent 401 handling, so later callers see the already refreshed token and
     * skip a second refresh.
     */
    private val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // A retried request carries this tag, so a second 401 returns null and OkHttp stops
        // retrying.
        if (response.request.tag() == IS_RETRY) return null

        runBlocking {
            mutex.withLock {
                if (isTheStoredTokenInvalid(response)) {
                    authenticationDetailsRepository.storeAuthenticationDetails(null)
                    authenticationDetailsRepository.refreshAuthenticationDetails()
                }
            }
        }

        // With no stored token after the refresh, returning null gives up and the 401 reaches the
        // caller.
        val token = runBlocking { getStoredToken() } ?: return null

        return response
            .request
            .newBuilder()
            .header(AUTH_HEADER, "$TOKEN_TYPE $token")
            .tag(IS_RETRY)
            .build()
    }

    private suspend fun getStoredToken(): String? {
        return authenticationDetailsRepository.getAuthenticationDetails().firstOrNull()?.token
    }

    private suspend fun isTheStoredTokenInvalid(response: Response): Boolean {
        // A header of "Bearer abc" yields "abc"; with no header, this returns false and no refresh
        // happens.
        val token = response.request.header("authorization")?.replace("^$TOKEN_TYPE (.*)$".toRegex(), "$1") ?: return false
        return getStoredToken() == token
    }

    companion object {
        private const val TOKEN_TYPE = "Bearer"

        private const val IS_RETRY = "isRetry"

        private const val AUTH_HEADER = "Authorization"
    }
}
