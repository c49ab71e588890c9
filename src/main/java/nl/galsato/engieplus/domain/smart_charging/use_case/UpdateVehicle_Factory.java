/*
 * Supplies UpdateVehicle objects, each holding a VehicleRepository taken from the stored provider
 * every time get() is called.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.VehicleRepository;

public final class UpdateVehicle_Factory implements Factory<UpdateVehicle> {
  private final Provider<VehicleRepository> repositoryProvider;

  public UpdateVehicle_Factory(Provider<VehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateVehicle get() {
    // This factory holds no built instance, so each call constructs a new UpdateVehicle.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateVehicle_Factory create(Provider<VehicleRepository> repositoryProvider) {
    return new UpdateVehicle_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an already resolved repository, bypassing the provider.
   */
  public static UpdateVehicle newInstance(VehicleRepository repository) {
    return new UpdateVehicle(repository);
  }
}
