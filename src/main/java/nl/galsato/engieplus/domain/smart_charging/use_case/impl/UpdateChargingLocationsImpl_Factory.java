/*
 * Builds UpdateChargingLocationsImpl for Dagger from a ChargingLocationRepository, which lives in
 * the charging_station_connect package rather than in this package's repository package. The
 * provider is held unresolved and asked for a repository only inside get(), once per call.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.repository.ChargingLocationRepository;

public final class UpdateChargingLocationsImpl_Factory implements Factory<UpdateChargingLocationsImpl> {
  private final Provider<ChargingLocationRepository> chargingLocationRepositoryProvider;

  public UpdateChargingLocationsImpl_Factory(
      Provider<ChargingLocationRepository> chargingLocationRepositoryProvider) {
    this.chargingLocationRepositoryProvider = chargingLocationRepositoryProvider;
  }

  @Override
  public UpdateChargingLocationsImpl get() {
    // Returns a fresh UpdateChargingLocationsImpl on each call, wrapping whatever repository the
    // provider returns at that moment.
    return newInstance(chargingLocationRepositoryProvider.get());
  }

  public static UpdateChargingLocationsImpl_Factory create(
      Provider<ChargingLocationRepository> chargingLocationRepositoryProvider) {
    return new UpdateChargingLocationsImpl_Factory(chargingLocationRepositoryProvider);
  }

  public static UpdateChargingLocationsImpl newInstance(
      ChargingLocationRepository chargingLocationRepository) {
    return new UpdateChargingLocationsImpl(chargingLocationRepository);
  }
}
