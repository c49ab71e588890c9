package nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.data.use_case.GetWeldatorApi;

/**
 * Supplies a new RemoteSolarInstallationDataSourceUsingWeldator on every get(). No instance is kept
 * here.
 */
public final class RemoteSolarInstallationDataSourceUsingWeldator_Factory implements Factory<RemoteSolarInstallationDataSourceUsingWeldator> {
  private final Provider<GetWeldatorApi> getWeldatorApiProvider;

  public RemoteSolarInstallationDataSourceUsingWeldator_Factory(
      Provider<GetWeldatorApi> getWeldatorApiProvider) {
    this.getWeldatorApiProvider = getWeldatorApiProvider;
  }

  @Override
  public RemoteSolarInstallationDataSourceUsingWeldator get() {
    // GetWeldatorApi is resolved from its provider at each call, never when the factory is built.
    return newInstance(getWeldatorApiProvider.get());
  }

  public static RemoteSolarInstallationDataSourceUsingWeldator_Factory create(
      Provider<GetWeldatorApi> getWeldatorApiProvider) {
    return new RemoteSolarInstallationDataSourceUsingWeldator_Factory(getWeldatorApiProvider);
  }

  public static RemoteSolarInstallationDataSourceUsingWeldator newInstance(GetWeldatorApi getWeldatorApi) {
    return new RemoteSolarInstallationDataSourceUsingWeldator(getWeldatorApi);
  }
}
