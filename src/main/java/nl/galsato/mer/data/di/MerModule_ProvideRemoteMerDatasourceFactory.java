/*
 * Supplies a RemoteMerDatasource built from the active-account use case and an
 * MGWAuthenticatedAPI.Factory, leaving construction to
 * MerModule.INSTANCE.provideRemoteMerDatasource. create() wraps the two providers and get()
 * resolves them on each call. The static provide method runs the module method and the null check,
 * so a caller holding concrete instances can skip the providers.
 */
package nl.galsato.mer.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.mer.data.datasource.RemoteMerDatasource;
import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.network.MGWAuthenticatedAPI;

public final class MerModule_ProvideRemoteMerDatasourceFactory implements Factory<RemoteMerDatasource> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<MGWAuthenticatedAPI.Factory> apiFactoryProvider;

  public MerModule_ProvideRemoteMerDatasourceFactory(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<MGWAuthenticatedAPI.Factory> apiFactoryProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public RemoteMerDatasource get() {
    // Each call fetches values from both providers again; nothing is stored between calls.
    return provideRemoteMerDatasource(getActiveAccountProvider.get(), apiFactoryProvider.get());
  }

  public static MerModule_ProvideRemoteMerDatasourceFactory create(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<MGWAuthenticatedAPI.Factory> apiFactoryProvider) {
    return new MerModule_ProvideRemoteMerDatasourceFactory(getActiveAccountProvider, apiFactoryProvider);
  }

  public static RemoteMerDatasource provideRemoteMerDatasource(GetActiveAccount getActiveAccount,
      MGWAuthenticatedAPI.Factory apiFactory) {
    // A null result from the module method throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(MerModule.INSTANCE.provideRemoteMerDatasource(getActiveAccount, apiFactory));
  }
}
