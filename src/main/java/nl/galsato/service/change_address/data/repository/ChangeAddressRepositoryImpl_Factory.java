/*
 * Supplies ChangeAddressRepositoryImpl instances wired to a RemoteContractDataSource. Each get()
 * asks the stored provider for a data source, and newInstance passes it to the repository
 * constructor. create() is the static entry point for building the factory around a provider.
 */
package nl.galsato.service.change_address.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.service.change_address.data.datasource.RemoteContractDataSource;

public final class ChangeAddressRepositoryImpl_Factory implements Factory<ChangeAddressRepositoryImpl> {
  /**
   * Typed on the RemoteContractDataSource interface, so the implementation that gets bound is
   * chosen elsewhere in the graph.
   */
  private final Provider<RemoteContractDataSource> remoteDataSourceProvider;

  public ChangeAddressRepositoryImpl_Factory(
      Provider<RemoteContractDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ChangeAddressRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ChangeAddressRepositoryImpl_Factory create(
      Provider<RemoteContractDataSource> remoteDataSourceProvider) {
    return new ChangeAddressRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static ChangeAddressRepositoryImpl newInstance(
      RemoteContractDataSource remoteDataSource) {
    return new ChangeAddressRepositoryImpl(remoteDataSource);
  }
}
