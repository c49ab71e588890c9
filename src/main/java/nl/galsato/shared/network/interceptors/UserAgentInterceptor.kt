package nl.galsato.shared.network.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the User-Agent header of every request to the one the provider builds.
 */
class UserAgentInterceptor(private val userAgentProvider: UserAgentProvider) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header("User-Agent", userAgentProvider.userAgent)
            .build()
        return chain.proceed(request)
    }
}
