/*
 * Lets the request run first and then checks the status code. On the blocking code it notifies the
 * app, and in every case it returns the same response unchanged.
 */
package nl.galsato.shared.network.interceptors

import java.io.IOException
import nl.galsato.shared.AbstractApp
import okhttp3.Interceptor
import okhttp3.Response

class VersionCheckInterceptor(private val app: AbstractApp) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // 418 signals that this app version is blocked
        if (response.code == 418) {
            app.markVersionBlocked()
        }
        return response
    }
}
