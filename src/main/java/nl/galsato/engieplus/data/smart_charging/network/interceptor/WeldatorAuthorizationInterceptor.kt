/*
 * Authenticates each outgoing request. It loads the stored authentication details and refreshes
 * them if none are stored. It puts the user id into any "{userId}" path segment, then sets the
 * bearer Authorization and ApiKey headers. If no details can be obtained, the request is sent
 * unchanged.
 */
package nl.galsato.engieplus.data.smart_charging.network.interceptor

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import nl.galsato.engieplus.domain.authentication.model.AuthenticationDetails
import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class WeldatorAuthorizationInterceptor @Inject constructor(
    private val authenticationDetailsRepository: AuthenticationDetailsRepository
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Blocks the calling OkHttp thread until the repository answers; a refresh runs only when
        // the first stored value comes back null.
        val authenticationDetails = runBlocking {
            authenticationDetailsRepository.getAuthenticationDetails().firstOrNull()
                ?: authenticationDetailsRepository.refreshAuthenticationDetails()
        }

        // Without details there is no token or user id, so the request goes out with its
        // placeholders intact and no auth headers.
        if (authenticationDetails == null) return chain.proceed(chain.request())

        val authenticatedRequest = chain.request()
            .replaceUserId(authenticationDetails.userId)
            .newBuilder()
            .apply {
                addAuthorizationHeader(authenticationDetails)
                addApiKey()
            }
            .build()

        return chain.proceed(authenticatedRequest)
    }

    /**
     * Uses the same matching as PathParamInterceptor, but with the fixed "{userId}" key, and
     * returns a new request built from the rewritten URL.
     */
    private fun Request.replaceUserId(value: String): Request {
        val urlBuilder = url.newBuilder()
        val paths = url.pathSegments
        for (i in paths.indices) {
            if (PATH_ELEMENT_USER_ID.equals(paths[i], ignoreCase = true)) {
                urlBuilder.setPathSegment(i, value)
            }
        }
        return newBuilder().url(urlBuilder.build()).build()
    }

    private fun Request.Builder.addAuthorizationHeader(
        authenticationDetails: AuthenticationDetails
    ) =
        header(AUTH_HEADER, "$TOKEN_TYPE ${authenticationDetails.token}")

    private fun Request.Builder.addApiKey() = header(API_KEY_HEADER, "YOUR_WELDATOR_API_KEY")

    companion object {
        private const val PATH_ELEMENT_USER_ID = "{userId}"
        private const val AUTH_HEADER = "Authorization"
        private const val TOKEN_TYPE = "Bearer"
        private const val API_KEY_HEADER = "ApiKey"
    }
}
