/*
 * Rebuilds each outgoing request from a copy that has fixed platform and app-version headers, then
 * passes it down the chain.
 */
package nl.galsato.shared.network.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the X-Platform and X-AppVersion headers, and optionally a default Accept:
 * application/json.
 */
class MGWHeadersInterceptor(private val includeAccept: Boolean = true) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .addHeader("X-Platform", "Android")
            .addHeader("X-AppVersion", "336")
        // addHeader appends rather than replaces, so a request that already has an Accept header
        // ends up with two.
        if (includeAccept) {
            request.addHeader("Accept", "application/json")
        }
        return chain.proceed(request.build())
    }
}
