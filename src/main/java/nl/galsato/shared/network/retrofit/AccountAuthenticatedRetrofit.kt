/*
 * Builds one Retrofit for a given account, using an authorization interceptor and an authenticator
 * that are both created for that same account. It hands out service proxies from that Retrofit.
 * Callers pass only the account through the assisted Factory, and injection supplies the other two
 * factories.
 */
package nl.galsato.shared.network.retrofit

import android.accounts.Account
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import nl.galsato.shared.network.AccountAuthenticator
import nl.galsato.shared.network.AuthorizationInterceptor
import nl.galsato.shared.network.MGW
import retrofit2.Retrofit

class AccountAuthenticatedRetrofit @AssistedInject constructor(
    @Assisted private val account: Account,
    authorizationInterceptorFactory: AuthorizationInterceptor.Factory,
    accountAuthenticatorFactory: AccountAuthenticator.Factory,
) {

    /**
     * This is created once per instance, so every service from create shares this account's
     * interceptor and authenticator.
     */
    private val retrofit: Retrofit = MGW.getAuthenticatedRetrofit(
        authorizationInterceptorFactory.create(account),
        accountAuthenticatorFactory.create(account)
    )

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    @AssistedFactory
    interface Factory {
        fun build(account: Account): AccountAuthenticatedRetrofit
    }
}
