/*
 * Builds an MGWAuthenticatedAPI for an Account the caller supplies, combined with an
 * AuthorizationInterceptor.Factory and an AccountAuthenticator.Factory drawn from injected
 * providers. The providers are stored unresolved and are only read inside get. newInstance is the
 * single place where the three values meet the constructor.
 */
package nl.galsato.shared.network;

import android.accounts.Account;

import javax.inject.Provider;

public final class MGWAuthenticatedAPI_Factory {
  private final Provider<AuthorizationInterceptor.Factory> authorizationInterceptorFactoryProvider;

  private final Provider<AccountAuthenticator.Factory> accountAuthenticatorFactoryProvider;

  /**
   * Only the providers are kept here; the Factory objects are fetched later, in get.
   */
  public MGWAuthenticatedAPI_Factory(
      Provider<AuthorizationInterceptor.Factory> authorizationInterceptorFactoryProvider,
      Provider<AccountAuthenticator.Factory> accountAuthenticatorFactoryProvider) {
    this.authorizationInterceptorFactoryProvider = authorizationInterceptorFactoryProvider;
    this.accountAuthenticatorFactoryProvider = accountAuthenticatorFactoryProvider;
  }

  public MGWAuthenticatedAPI get(Account account) {
    // Both providers are queried on every call, so each MGWAuthenticatedAPI receives whatever
    // Factory objects they return at that moment, next to the caller's Account.
    return newInstance(account, authorizationInterceptorFactoryProvider.get(), accountAuthenticatorFactoryProvider.get());
  }

  public static MGWAuthenticatedAPI_Factory create(
      Provider<AuthorizationInterceptor.Factory> authorizationInterceptorFactoryProvider,
      Provider<AccountAuthenticator.Factory> accountAuthenticatorFactoryProvider) {
    return new MGWAuthenticatedAPI_Factory(authorizationInterceptorFactoryProvider, accountAuthenticatorFactoryProvider);
  }

  public static MGWAuthenticatedAPI newInstance(Account account,
      AuthorizationInterceptor.Factory authorizationInterceptorFactory,
      AccountAuthenticator.Factory accountAuthenticatorFactory) {
    // The argument order matches the constructor: Account first, then the interceptor factory,
    // then the authenticator factory.
    return new MGWAuthenticatedAPI(account, authorizationInterceptorFactory, accountAuthenticatorFactory);
  }
}
