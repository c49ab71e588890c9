/*
 * Supplies Dagger with RemoteContactDataSourceUsingMGW objects built from an
 * MGWAuthenticatedAPI.Factory and a GetActiveAccount. Both dependencies stay behind providers
 * until get() runs. get() resolves them and passes them to newInstance, while create() only stores
 * the providers.
 */
package nl.galsato.compose.profile.data.datasource.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.network.MGWAuthenticatedAPI;

public final class RemoteContactDataSourceUsingMGW_Factory implements Factory<RemoteContactDataSourceUsingMGW> {
  /**
   * Kept as a provider so the API factory is looked up on each get() call, not when this factory
   * is built.
   */
  private final Provider<MGWAuthenticatedAPI.Factory> apiFactoryProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  public RemoteContactDataSourceUsingMGW_Factory(
      Provider<MGWAuthenticatedAPI.Factory> apiFactoryProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
  }

  @Override
  public RemoteContactDataSourceUsingMGW get() {
    // Returns a fresh data source on every call, consulting the API factory provider before the
    // account provider.
    return newInstance(apiFactoryProvider.get(), getActiveAccountProvider.get());
  }

  public static RemoteContactDataSourceUsingMGW_Factory create(
      Provider<MGWAuthenticatedAPI.Factory> apiFactoryProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    return new RemoteContactDataSourceUsingMGW_Factory(apiFactoryProvider, getActiveAccountProvider);
  }

  /**
   * Builds the data source straight from ready values, bypassing the providers.
   */
  public static RemoteContactDataSourceUsingMGW newInstance(MGWAuthenticatedAPI.Factory apiFactory,
      GetActiveAccount getActiveAccount) {
    return new RemoteContactDataSourceUsingMGW(apiFactory, getActiveAccount);
  }
}
