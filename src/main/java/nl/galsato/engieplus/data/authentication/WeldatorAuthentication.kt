/*
 * Supplies access tokens to the Weldator SDK from stored authentication details, falls back to a
 * refresh when no token is held, and clears the stored details when the SDK invalidates a token.
 */
package nl.galsato.engieplus.data.authentication

import com.weldator.sdk.networking.Authentication
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository

class WeldatorAuthentication @Inject constructor(
    private val authenticationDetailsRepository: AuthenticationDetailsRepository,
) : Authentication {
    override suspend fun getAccessToken(): String? {
        val details = authenticationDetailsRepository.getAuthenticationDetails().first()

        val token = details?.token
        if (token != null)
            return token

        // Returns null when the refresh yields no details.
        return authenticationDetailsRepository.refreshAuthenticationDetails()?.token
    }

    override suspend fun invalidateToken(token: String) {
        authenticationDetailsRepository.storeAuthenticationDetails(null)
    }
}
