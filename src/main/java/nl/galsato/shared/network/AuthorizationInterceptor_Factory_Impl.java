/*
 * Adapts AuthorizationInterceptor_Factory to the AuthorizationInterceptor.Factory interface, so
 * callers ask for an interceptor per Account through create instead of the delegate's get.
 */
package nl.galsato.shared.network;

import android.accounts.Account;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthorizationInterceptor_Factory_Impl implements AuthorizationInterceptor.Factory {
  private final AuthorizationInterceptor_Factory delegateFactory;

  AuthorizationInterceptor_Factory_Impl(AuthorizationInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthorizationInterceptor create(Account account) {
    return delegateFactory.get(account);
  }

  public static Provider<AuthorizationInterceptor.Factory> create(
      AuthorizationInterceptor_Factory delegateFactory) {
    // The adapter is built once and held by InstanceFactory, so every get on the returned Provider
    // yields that same Factory object.
    return InstanceFactory.create(new AuthorizationInterceptor_Factory_Impl(delegateFactory));
  }
}
