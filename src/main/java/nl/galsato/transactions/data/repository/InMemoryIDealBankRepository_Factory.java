/*
 * Builds InMemoryIDealBankRepository instances for Dagger, wiring in a remote issuers data source
 * typed to MGWIssuersResponse. The type argument is part of the binding key, so a
 * RemoteIssuersDataSource bound with another response type would not satisfy this factory. get()
 * resolves the data source from its provider and hands it to newInstance.
 */
package nl.galsato.transactions.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.transactions.data.datasource.issuer.RemoteIssuersDataSource;
import nl.galsato.transactions.data.network.model.MGWIssuersResponse;

public final class InMemoryIDealBankRepository_Factory implements Factory<InMemoryIDealBankRepository> {
  private final Provider<RemoteIssuersDataSource<MGWIssuersResponse>> remoteDataSourceProvider;

  public InMemoryIDealBankRepository_Factory(
      Provider<RemoteIssuersDataSource<MGWIssuersResponse>> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InMemoryIDealBankRepository get() {
    // Each call constructs a separate repository object around the data source resolved at that
    // moment.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static InMemoryIDealBankRepository_Factory create(
      Provider<RemoteIssuersDataSource<MGWIssuersResponse>> remoteDataSourceProvider) {
    return new InMemoryIDealBankRepository_Factory(remoteDataSourceProvider);
  }

  public static InMemoryIDealBankRepository newInstance(
      RemoteIssuersDataSource<MGWIssuersResponse> remoteDataSource) {
    return new InMemoryIDealBankRepository(remoteDataSource);
  }
}
