/*
 * OkHttp interceptor that gives each outgoing request a bearer token for the account it was
 * created with, then passes the request on down the chain. The assisted factory supplies that
 * account.
 */
package nl.galsato.shared.network

import android.accounts.Account
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import nl.galsato.shared.account.AccountModule
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationInterceptor @AssistedInject constructor(
    @Assisted private val account: Account,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read again on every request, so a refreshed token is used from the next
        // call on.
        val bearerToken = AccountModule.getBearerToken(account)

        val request: Request = chain.request().newBuilder().apply {
            this.header("Authorization", "Bearer $bearerToken")
        }.build()

        return chain.proceed(request)
    }

    @AssistedFactory
    interface Factory {
        fun create(account: Account): AuthorizationInterceptor
    }
}
