/*
 * Supplies ProspectRefreshTokens instances for dependency injection, each built around the
 * Authentication that the stored provider returns at the moment get() is called.
 */
package nl.galsato.account.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_data.network.Authentication;

public final class ProspectRefreshTokens_Factory implements Factory<ProspectRefreshTokens> {
  private final Provider<Authentication> apiProvider;

  public ProspectRefreshTokens_Factory(Provider<Authentication> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProspectRefreshTokens get() {
    // The provider is queried on every call, so each get() returns a new ProspectRefreshTokens;
    // whether the Authentication is shared depends on how that provider is bound.
    return newInstance(apiProvider.get());
  }

  public static ProspectRefreshTokens_Factory create(Provider<Authentication> apiProvider) {
    return new ProspectRefreshTokens_Factory(apiProvider);
  }

  public static ProspectRefreshTokens newInstance(Authentication api) {
    return new ProspectRefreshTokens(api);
  }
}
