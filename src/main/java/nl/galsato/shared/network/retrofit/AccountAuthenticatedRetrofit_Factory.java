/*
 * Builds an AccountAuthenticatedRetrofit for an Account the caller passes in. The
 * AuthorizationInterceptor.Factory and AccountAuthenticator.Factory come from providers held since
 * construction. The inputs and their flow match MGWAuthenticatedAPI_Factory; only the product type
 * differs.
 */
package nl.galsato.shared.network.retrofit;

import android.accounts.Account;

import javax.inject.Provider;

import nl.galsato.shared.network.AccountAuthenticator;
import nl.galsato.shared.network.AuthorizationInterceptor;

public final class AccountAuthenticatedRetrofit_Factory {
  private final Provider<AuthorizationInterceptor.Factory> authorizationInterceptorFactoryProvider;

  private final Provider<AccountAuthenticator.Factory> accountAuthenticatorFactoryProvider;

  /**
   * Providers are stored unresolved, so no Factory object is fetched until get runs.
   */
  public AccountAuthenticatedRetrofit_Factory(
      Provider<AuthorizationInterceptor.Factory> authorizationInterceptorFactoryProvider,
      Provider<AccountAuthenticator.Factory> accountAuthenticatorFactoryProvider) {
    this.authorizationInterceptorFactoryProvider = authorizationInterceptorFactoryProvider;
    this.accountAuthenticatorFactoryProvider = accountAuthenticatorFactoryProvider;
  }

  public AccountAuthenticatedRetrofit get(Account account) {
    // Each call reads both providers afresh and passes their results, with the Account, to a new
    // AccountAuthenticatedRetrofit; two calls for the same Account give two separate objects.
    return newInstance(account, authorizationInterceptorFactoryProvider.get(), accountAuthenticatorFactoryProvider.get());
  }

  public static AccountAuthenticatedRetrofit_Factory create(
      Provider<AuthorizationInterceptor.Factory> authorizationInterceptorFactoryProvider,
      Provider<AccountAuthenticator.Factory> accountAuthenticatorFactoryProvider) {
    return new AccountAuthenticatedRetrofit_Factory(authorizationInterceptorFactoryProvider, accountAuthenticatorFactoryProvider);
  }

  public static AccountAuthenticatedRetrofit newInstance(Account account,
      AuthorizationInterceptor.Factory authorizationInterceptorFactory,
      AccountAuthenticator.Factory accountAuthenticatorFactory) {
    // The Account comes first here, followed by the interceptor factory and then the authenticator
    // factory, as the constructor expects.
    return new AccountAuthenticatedRetrofit(account, authorizationInterceptorFactory, accountAuthenticatorFactory);
  }
}
