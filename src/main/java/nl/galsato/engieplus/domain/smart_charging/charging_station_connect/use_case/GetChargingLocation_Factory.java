/*
 * Builds GetChargingLocation objects for Dagger's dependency graph. The factory keeps a Provider
 * of ChargingLocationRepository and, on each get(), asks it for a repository and hands that to
 * newInstance, which calls the constructor. create and the constructor only wrap the provider, so
 * no repository is fetched until get() runs.
 */
package nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.repository.ChargingLocationRepository;

public final class GetChargingLocation_Factory implements Factory<GetChargingLocation> {
  private final Provider<ChargingLocationRepository> chargingLocationRepositoryProvider;

  public GetChargingLocation_Factory(
      Provider<ChargingLocationRepository> chargingLocationRepositoryProvider) {
    this.chargingLocationRepositoryProvider = chargingLocationRepositoryProvider;
  }

  /**
   * Each call builds a new GetChargingLocation, even if the provider returns the same repository.
   */
  @Override
  public GetChargingLocation get() {
    return newInstance(chargingLocationRepositoryProvider.get());
  }

  public static GetChargingLocation_Factory create(
      Provider<ChargingLocationRepository> chargingLocationRepositoryProvider) {
    return new GetChargingLocation_Factory(chargingLocationRepositoryProvider);
  }

  public static GetChargingLocation newInstance(
      ChargingLocationRepository chargingLocationRepository) {
    return new GetChargingLocation(chargingLocationRepository);
  }
}
