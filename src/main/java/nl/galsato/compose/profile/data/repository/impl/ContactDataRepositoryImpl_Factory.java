/*
 * Builds ContactDataRepositoryImpl objects for Dagger from a local and a remote contact data
 * source. The providers are typed by the data source interfaces, so the concrete classes passed in
 * are whatever the component binds to those interfaces. get() resolves the local source before the
 * remote one and hands both to newInstance.
 */
package nl.galsato.compose.profile.data.repository.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.compose.profile.data.datasource.LocalContactDataSource;
import nl.galsato.compose.profile.data.datasource.RemoteContactDataSource;

public final class ContactDataRepositoryImpl_Factory implements Factory<ContactDataRepositoryImpl> {
  /**
   * Typed by the interface, so swapping the bound implementation needs no change here.
   */
  private final Provider<LocalContactDataSource> localDataSourceProvider;

  private final Provider<RemoteContactDataSource> remoteDataSourceProvider;

  public ContactDataRepositoryImpl_Factory(Provider<LocalContactDataSource> localDataSourceProvider,
      Provider<RemoteContactDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ContactDataRepositoryImpl get() {
    // Constructs a new repository on each call, resolving the local data source first and the
    // remote one second.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ContactDataRepositoryImpl_Factory create(
      Provider<LocalContactDataSource> localDataSourceProvider,
      Provider<RemoteContactDataSource> remoteDataSourceProvider) {
    return new ContactDataRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Lets callers build the repository from ready data sources without going through providers.
   */
  public static ContactDataRepositoryImpl newInstance(LocalContactDataSource localDataSource,
      RemoteContactDataSource remoteDataSource) {
    return new ContactDataRepositoryImpl(localDataSource, remoteDataSource);
  }
}
