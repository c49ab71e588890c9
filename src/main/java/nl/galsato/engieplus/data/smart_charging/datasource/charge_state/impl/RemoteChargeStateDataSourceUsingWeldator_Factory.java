package nl.galsato.engieplus.data.smart_charging.datasource.charge_state.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.data.use_case.GetWeldatorApi;

/**
 * Provides RemoteChargeStateDataSourceUsingWeldator, which depends only on GetWeldatorApi.
 */
public final class RemoteChargeStateDataSourceUsingWeldator_Factory implements Factory<RemoteChargeStateDataSourceUsingWeldator> {
  private final Provider<GetWeldatorApi> getWeldatorApiProvider;

  public RemoteChargeStateDataSourceUsingWeldator_Factory(
      Provider<GetWeldatorApi> getWeldatorApiProvider) {
    this.getWeldatorApiProvider = getWeldatorApiProvider;
  }

  @Override
  public RemoteChargeStateDataSourceUsingWeldator get() {
    // Each call fetches GetWeldatorApi from its provider, so a new data source instance is returned
    // every time.
    return newInstance(getWeldatorApiProvider.get());
  }

  public static RemoteChargeStateDataSourceUsingWeldator_Factory create(
      Provider<GetWeldatorApi> getWeldatorApiProvider) {
    return new RemoteChargeStateDataSourceUsingWeldator_Factory(getWeldatorApiProvider);
  }

  public static RemoteChargeStateDataSourceUsingWeldator newInstance(GetWeldatorApi getWeldatorApi) {
    return new RemoteChargeStateDataSourceUsingWeldator(getWeldatorApi);
  }
}
