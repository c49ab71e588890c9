/*
 * Builds GetVehicleImpl for Dagger around a VehicleRepository. On every get() it resolves the
 * repository from its provider and hands it to the constructor through newInstance.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.VehicleRepository;

public final class GetVehicleImpl_Factory implements Factory<GetVehicleImpl> {
  private final Provider<VehicleRepository> repositoryProvider;

  public GetVehicleImpl_Factory(Provider<VehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVehicleImpl get() {
    // Each call yields a distinct GetVehicleImpl. Whether the repository inside it is shared
    // depends on the provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static GetVehicleImpl_Factory create(Provider<VehicleRepository> repositoryProvider) {
    return new GetVehicleImpl_Factory(repositoryProvider);
  }

  public static GetVehicleImpl newInstance(VehicleRepository repository) {
    return new GetVehicleImpl(repository);
  }
}
