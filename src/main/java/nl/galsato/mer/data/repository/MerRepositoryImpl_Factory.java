/*
 * Creates MerRepositoryImpl instances by calling its constructor directly with a
 * LocalMerDatasource and a RemoteMerDatasource taken from two providers. Unlike the module-based
 * factories, no module method or null check sits between the providers and the constructor.
 * newInstance is the single construction point, and get() goes through it.
 */
package nl.galsato.mer.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.mer.data.datasource.LocalMerDatasource;
import nl.galsato.mer.data.datasource.RemoteMerDatasource;

public final class MerRepositoryImpl_Factory implements Factory<MerRepositoryImpl> {
  private final Provider<LocalMerDatasource> localMerDatasourceProvider;

  private final Provider<RemoteMerDatasource> remoteMerDatasourceProvider;

  public MerRepositoryImpl_Factory(Provider<LocalMerDatasource> localMerDatasourceProvider,
      Provider<RemoteMerDatasource> remoteMerDatasourceProvider) {
    this.localMerDatasourceProvider = localMerDatasourceProvider;
    this.remoteMerDatasourceProvider = remoteMerDatasourceProvider;
  }

  @Override
  public MerRepositoryImpl get() {
    // Providers are queried in constructor parameter order, local then remote.
    return newInstance(localMerDatasourceProvider.get(), remoteMerDatasourceProvider.get());
  }

  public static MerRepositoryImpl_Factory create(
      Provider<LocalMerDatasource> localMerDatasourceProvider,
      Provider<RemoteMerDatasource> remoteMerDatasourceProvider) {
    return new MerRepositoryImpl_Factory(localMerDatasourceProvider, remoteMerDatasourceProvider);
  }

  /**
   * Usable without providers when both datasources already exist; each call builds a new
   * repository.
   */
  public static MerRepositoryImpl newInstance(LocalMerDatasource localMerDatasource,
      RemoteMerDatasource remoteMerDatasource) {
    return new MerRepositoryImpl(localMerDatasource, remoteMerDatasource);
  }
}
