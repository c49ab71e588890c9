/*
 * Supplies IsChargerConnectionRequired instances through Dagger's Factory interface, resolving the
 * VehicleRepository from the stored Provider only when get() is called.
 */
package nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.VehicleRepository;

public final class IsChargerConnectionRequired_Factory
    implements Factory<IsChargerConnectionRequired> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public IsChargerConnectionRequired_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    // Stored without a check; a null provider shows up as a NullPointerException on the first
    // get().
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public IsChargerConnectionRequired get() {
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static IsChargerConnectionRequired_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new IsChargerConnectionRequired_Factory(vehicleRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository; get() also routes through here, so
   * both paths build the object the same way.
   */
  public static IsChargerConnectionRequired newInstance(VehicleRepository vehicleRepository) {
    return new IsChargerConnectionRequired(vehicleRepository);
  }
}
