/*
 * Builds the MerRepository binding by combining a local and a remote MER datasource through
 * MerModule.INSTANCE.provideMerRepository. The static provideMerRepository can be called directly
 * with ready instances, while get() resolves the providers first; both paths pass through the same
 * null check.
 */
package nl.galsato.mer.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.mer.data.datasource.LocalMerDatasource;
import nl.galsato.mer.data.datasource.RemoteMerDatasource;
import nl.galsato.mer.domain.repository.MerRepository;

public final class MerModule_ProvideMerRepositoryFactory implements Factory<MerRepository> {
  private final Provider<LocalMerDatasource> localMerDatasourceProvider;

  private final Provider<RemoteMerDatasource> remoteMerDatasourceProvider;

  public MerModule_ProvideMerRepositoryFactory(
      Provider<LocalMerDatasource> localMerDatasourceProvider,
      Provider<RemoteMerDatasource> remoteMerDatasourceProvider) {
    this.localMerDatasourceProvider = localMerDatasourceProvider;
    this.remoteMerDatasourceProvider = remoteMerDatasourceProvider;
  }

  @Override
  public MerRepository get() {
    // Local is fetched before remote because Java evaluates arguments left to right, and both are
    // fetched again on every call.
    return provideMerRepository(localMerDatasourceProvider.get(), remoteMerDatasourceProvider.get());
  }

  public static MerModule_ProvideMerRepositoryFactory create(
      Provider<LocalMerDatasource> localMerDatasourceProvider,
      Provider<RemoteMerDatasource> remoteMerDatasourceProvider) {
    return new MerModule_ProvideMerRepositoryFactory(localMerDatasourceProvider, remoteMerDatasourceProvider);
  }

  public static MerRepository provideMerRepository(LocalMerDatasource local,
      RemoteMerDatasource remote) {
    // checkNotNullFromProvides rejects a null repository from the module by throwing.
    return Preconditions.checkNotNullFromProvides(MerModule.INSTANCE.provideMerRepository(local, remote));
  }
}
