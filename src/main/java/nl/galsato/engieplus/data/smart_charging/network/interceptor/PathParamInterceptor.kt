/*
 * Replaces every URL path segment that matches the braced key, ignoring case, with a fixed value,
 * then passes the rebuilt request down the chain.
 */
package nl.galsato.engieplus.data.smart_charging.network.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class PathParamInterceptor(key: String, value: String) : Interceptor {
    private val mKey: String
    private val mValue: String

    init {
        // Wraps the key in braces, so a key of userId matches a literal "{userId}" path segment.
        mKey = String.format("{%s}", key)
        mValue = value
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newUrlBuilder = request.url.newBuilder()

        val paths = request.url.pathSegments
        for (i in paths.indices) {
            if (mKey.equals(paths[i], ignoreCase = true)) {
                newUrlBuilder.setPathSegment(i, mValue)
            }
        }

        val newRequest = request.newBuilder().url(newUrlBuilder.build()).build()
        return chain.proceed(newRequest)
    }
}
