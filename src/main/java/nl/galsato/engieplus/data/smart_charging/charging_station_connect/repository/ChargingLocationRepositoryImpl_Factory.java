/*
 * Builds ChargingLocationRepositoryImpl objects for Dagger from three providers: a remote
 * charging-location source typed on WeldatorChargingLocation, a local source typed on
 * ChargingLocationWithChargers, and a SolarPanelInstallationRepository. The constructor only
 * stores the providers, so no dependency is resolved until get() runs. get() takes one value from
 * each provider and passes them to newInstance, which calls the repository constructor with the
 * remote source first, then the local source, then the solar repository. create() builds the
 * factory itself, and newInstance lets a caller that already holds the three values build the
 * repository without providers.
 */
package nl.galsato.engieplus.data.smart_charging.charging_station_connect.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.datasource.charging_location.LocalChargingLocationDataSource;
import nl.galsato.engieplus.data.smart_charging.datasource.charging_location.RemoteChargingLocationDataSource;
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargingLocation;
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingLocationWithChargers;
import nl.galsato.engieplus.domain.smart_charging.repository.SolarPanelInstallationRepository;

public final class ChargingLocationRepositoryImpl_Factory implements Factory<ChargingLocationRepositoryImpl> {
  private final Provider<RemoteChargingLocationDataSource<WeldatorChargingLocation>> remoteDataSourceProvider;

  private final Provider<LocalChargingLocationDataSource<ChargingLocationWithChargers>> localDataSourceProvider;

  private final Provider<SolarPanelInstallationRepository> solarPanelInstallationRepositoryProvider;

  public ChargingLocationRepositoryImpl_Factory(
      Provider<RemoteChargingLocationDataSource<WeldatorChargingLocation>> remoteDataSourceProvider,
      Provider<LocalChargingLocationDataSource<ChargingLocationWithChargers>> localDataSourceProvider,
      Provider<SolarPanelInstallationRepository> solarPanelInstallationRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.solarPanelInstallationRepositoryProvider = solarPanelInstallationRepositoryProvider;
  }

  @Override
  public ChargingLocationRepositoryImpl get() {
    // The providers are read on every call, and newInstance always uses new, so each get() returns
    // a distinct repository even if the providers hand back the same dependencies.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), solarPanelInstallationRepositoryProvider.get());
  }

  public static ChargingLocationRepositoryImpl_Factory create(
      Provider<RemoteChargingLocationDataSource<WeldatorChargingLocation>> remoteDataSourceProvider,
      Provider<LocalChargingLocationDataSource<ChargingLocationWithChargers>> localDataSourceProvider,
      Provider<SolarPanelInstallationRepository> solarPanelInstallationRepositoryProvider) {
    return new ChargingLocationRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, solarPanelInstallationRepositoryProvider);
  }

  /**
   * Takes ready values rather than providers, so no lookup happens here; get() reaches the
   * repository constructor only through this method.
   */
  public static ChargingLocationRepositoryImpl newInstance(
      RemoteChargingLocationDataSource<WeldatorChargingLocation> remoteDataSource,
      LocalChargingLocationDataSource<ChargingLocationWithChargers> localDataSource,
      SolarPanelInstallationRepository solarPanelInstallationRepository) {
    return new ChargingLocationRepositoryImpl(remoteDataSource, localDataSource, solarPanelInstallationRepository);
  }
}
