/*
 * Supplies CustomerRefreshTokens instances for dependency injection, each built around the
 * Authentication that the stored provider returns at the moment get() is called.
 */
package nl.galsato.account.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_data.network.Authentication;

public final class CustomerRefreshTokens_Factory implements Factory<CustomerRefreshTokens> {
  private final Provider<Authentication> apiProvider;

  public CustomerRefreshTokens_Factory(Provider<Authentication> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CustomerRefreshTokens get() {
    // The provider is queried on every call, so each get() returns a new CustomerRefreshTokens;
    // whether the Authentication is shared depends on how that provider is bound.
    return newInstance(apiProvider.get());
  }

  public static CustomerRefreshTokens_Factory create(Provider<Authentication> apiProvider) {
    return new CustomerRefreshTokens_Factory(apiProvider);
  }

  public static CustomerRefreshTokens newInstance(Authentication api) {
    return new CustomerRefreshTokens(api);
  }
}
