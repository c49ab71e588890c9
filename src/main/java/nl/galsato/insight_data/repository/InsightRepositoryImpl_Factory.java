/*
 * Builds InsightRepositoryImpl for dependency injection: create stores a provider of
 * RoomDatasource, and get pulls one data source from it and passes it to newInstance, which calls
 * the repository constructor.
 */
package nl.galsato.insight_data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_data.repository.data_source.RoomDatasource;

public final class InsightRepositoryImpl_Factory implements Factory<InsightRepositoryImpl> {
  private final Provider<RoomDatasource> localDataSourceProvider;

  public InsightRepositoryImpl_Factory(Provider<RoomDatasource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public InsightRepositoryImpl get() {
    // The data source is requested on every get call; whether repositories share it depends on the
    // provider's scope.
    return newInstance(localDataSourceProvider.get());
  }

  public static InsightRepositoryImpl_Factory create(
      Provider<RoomDatasource> localDataSourceProvider) {
    return new InsightRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static InsightRepositoryImpl newInstance(RoomDatasource localDataSource) {
    return new InsightRepositoryImpl(localDataSource);
  }
}
