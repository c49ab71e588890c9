/*
 * Wraps an AuthenticatedPassword Retrofit service bound to one Android account. Callers pass the
 * account through Factory.create at runtime, while Dagger supplies the interceptor and
 * authenticator factories.
 */
package nl.galsato.login_data.network

import android.accounts.Account
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import nl.galsato.shared.network.AccountAuthenticator
import nl.galsato.shared.network.AuthorizationInterceptor
import nl.galsato.shared.network.MGW

class MGWAuthenticatedPasswordAPI @AssistedInject constructor(
    @Assisted private val account: Account,
    authorizationInterceptorFactory: AuthorizationInterceptor.Factory,
    accountAuthenticatorFactory: AccountAuthenticator.Factory
) {
    /**
     * Built once during construction, with the interceptor and the authenticator both created for
     * the same account, so each wrapper serves only that account.
     */
    val api: AuthenticatedPassword = MGW.getRetroAPI(
        AuthenticatedPassword::class.java,
        authorizationInterceptorFactory.create(account),
        accountAuthenticatorFactory.create(account)
    )

    @AssistedFactory
    interface Factory {
        fun create(account: Account): MGWAuthenticatedPasswordAPI
    }
}
