/*
 * Builds GetVehicleConnectDetails from two repositories, an AuthenticationDetailsRepository and a
 * VehicleRepository, each held behind its own Provider. get() resolves both at call time and
 * passes them to newInstance, which forwards them to the constructor in the same order. create and
 * the constructor only store the providers, so no repository is looked up until get() runs.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository;
import nl.galsato.engieplus.domain.smart_charging.repository.VehicleRepository;

public final class GetVehicleConnectDetails_Factory
    implements Factory<GetVehicleConnectDetails> {
  private final Provider<AuthenticationDetailsRepository>
      authenticationDetailsRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepoProvider;

  public GetVehicleConnectDetails_Factory(
      Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider,
      Provider<VehicleRepository> vehicleRepoProvider) {
    this.authenticationDetailsRepositoryProvider = authenticationDetailsRepositoryProvider;
    this.vehicleRepoProvider = vehicleRepoProvider;
  }

  @Override
  public GetVehicleConnectDetails get() {
    // Java evaluates arguments left to right, so the authentication provider is asked before the
    // vehicle provider. The two parameter types differ, so swapping the arguments here would not
    // compile.
    return newInstance(
        authenticationDetailsRepositoryProvider.get(), vehicleRepoProvider.get());
  }

  public static GetVehicleConnectDetails_Factory create(
      Provider<AuthenticationDetailsRepository> authenticationDetailsRepositoryProvider,
      Provider<VehicleRepository> vehicleRepoProvider) {
    return new GetVehicleConnectDetails_Factory(
        authenticationDetailsRepositoryProvider, vehicleRepoProvider);
  }

  public static GetVehicleConnectDetails newInstance(
      AuthenticationDetailsRepository authenticationDetailsRepository,
      VehicleRepository vehicleRepo) {
    return new GetVehicleConnectDetails(authenticationDetailsRepository, vehicleRepo);
  }
}
