/*
 * Factory for MGWAuthenticatedPasswordAPI that combines an Account passed at call time with an
 * AuthorizationInterceptor.Factory and an AccountAuthenticator.Factory taken from injected
 * providers. It implements no Dagger interface itself. MGWAuthenticatedPasswordAPI_Factory_Impl
 * wraps it to satisfy MGWAuthenticatedPasswordAPI.Factory.
 */
package nl.galsato.login_data.network;

import android.accounts.Account;

import javax.inject.Provider;

import nl.galsato.shared.network.AccountAuthenticator;
import nl.galsato.shared.network.AuthorizationInterceptor;

public final class MGWAuthenticatedPasswordAPI_Factory {
  private final Provider<AuthorizationInterceptor.Factory> authorizationInterceptorFactoryProvider;

  private final Provider<AccountAuthenticator.Factory> accountAuthenticatorFactoryProvider;

  public MGWAuthenticatedPasswordAPI_Factory(
      Provider<AuthorizationInterceptor.Factory> authorizationInterceptorFactoryProvider,
      Provider<AccountAuthenticator.Factory> accountAuthenticatorFactoryProvider) {
    this.authorizationInterceptorFactoryProvider = authorizationInterceptorFactoryProvider;
    this.accountAuthenticatorFactoryProvider = accountAuthenticatorFactoryProvider;
  }

  /**
   * Both factory providers are resolved on every call, and a new API object is built for the given
   * account. Arguments go in the order newInstance expects: account, interceptor factory, then
   * authenticator factory.
   */
  public MGWAuthenticatedPasswordAPI get(Account account) {
    return newInstance(account, authorizationInterceptorFactoryProvider.get(), accountAuthenticatorFactoryProvider.get());
  }

  public static MGWAuthenticatedPasswordAPI_Factory create(
      Provider<AuthorizationInterceptor.Factory> authorizationInterceptorFactoryProvider,
      Provider<AccountAuthenticator.Factory> accountAuthenticatorFactoryProvider) {
    return new MGWAuthenticatedPasswordAPI_Factory(authorizationInterceptorFactoryProvider, accountAuthenticatorFactoryProvider);
  }

  public static MGWAuthenticatedPasswordAPI newInstance(Account account,
      AuthorizationInterceptor.Factory authorizationInterceptorFactory,
      AccountAuthenticator.Factory accountAuthenticatorFactory) {
    return new MGWAuthenticatedPasswordAPI(account, authorizationInterceptorFactory, accountAuthenticatorFactory);
  }
}
