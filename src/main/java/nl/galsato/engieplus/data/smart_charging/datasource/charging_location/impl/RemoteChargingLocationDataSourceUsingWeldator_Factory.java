package nl.galsato.engieplus.data.smart_charging.datasource.charging_location.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.data.use_case.GetWeldatorApi;

/**
 * Provides RemoteChargingLocationDataSourceUsingWeldator, wired to GetWeldatorApi in the same way as
 * the charge-state remote source.
 */
public final class RemoteChargingLocationDataSourceUsingWeldator_Factory implements Factory<RemoteChargingLocationDataSourceUsingWeldator> {
  private final Provider<GetWeldatorApi> getWeldatorApiProvider;

  public RemoteChargingLocationDataSourceUsingWeldator_Factory(
      Provider<GetWeldatorApi> getWeldatorApiProvider) {
    this.getWeldatorApiProvider = getWeldatorApiProvider;
  }

  @Override
  public RemoteChargingLocationDataSourceUsingWeldator get() {
    // GetWeldatorApi is resolved per call, and the data source itself is never cached here.
    return newInstance(getWeldatorApiProvider.get());
  }

  public static RemoteChargingLocationDataSourceUsingWeldator_Factory create(
      Provider<GetWeldatorApi> getWeldatorApiProvider) {
    return new RemoteChargingLocationDataSourceUsingWeldator_Factory(getWeldatorApiProvider);
  }

  public static RemoteChargingLocationDataSourceUsingWeldator newInstance(GetWeldatorApi getWeldatorApi) {
    return new RemoteChargingLocationDataSourceUsingWeldator(getWeldatorApi);
  }
}
