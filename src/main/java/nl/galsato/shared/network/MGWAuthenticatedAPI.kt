/*
 * Dagger builds this with an Account supplied at runtime plus injected factories, and the property
 * initializer creates the AuthenticatedAPI at construction, with interceptor and authenticator
 * both bound to that same account.
 */
package nl.galsato.shared.network

import android.accounts.Account
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

//Retrofit API that's always authenticated
class MGWAuthenticatedAPI @AssistedInject constructor(
        @Assisted private val account: Account,
        authorizationInterceptorFactory: AuthorizationInterceptor.Factory,
        accountAuthenticatorFactory: AccountAuthenticator.Factory
) {
    val api: AuthenticatedAPI = MGW.getRetroAPI(
            AuthenticatedAPI::class.java,
            authorizationInterceptorFactory.create(account),
            accountAuthenticatorFactory.create(account)
    )

    /**
     * Dagger generates this factory; callers use it instead of the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(account: Account): MGWAuthenticatedAPI
    }
}
