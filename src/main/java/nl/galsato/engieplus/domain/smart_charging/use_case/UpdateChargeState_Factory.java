/*
 * Supplies UpdateChargeState objects, each combining a ChargeStateRepository with a GetVehicle use
 * case. The two providers are stored at construction, and get() resolves both in constructor order
 * and hands them to newInstance.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.ChargeStateRepository;

public final class UpdateChargeState_Factory implements Factory<UpdateChargeState> {
  private final Provider<ChargeStateRepository> repositoryProvider;

  /**
   * GetVehicle comes from the same package, so it needs no import, unlike the repository type.
   */
  private final Provider<GetVehicle> getVehicleProvider;

  public UpdateChargeState_Factory(Provider<ChargeStateRepository> repositoryProvider,
      Provider<GetVehicle> getVehicleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getVehicleProvider = getVehicleProvider;
  }

  @Override
  public UpdateChargeState get() {
    // The repository provider is queried before the GetVehicle provider because of Java's
    // left-to-right argument evaluation; each call builds a new UpdateChargeState.
    return newInstance(repositoryProvider.get(), getVehicleProvider.get());
  }

  public static UpdateChargeState_Factory create(Provider<ChargeStateRepository> repositoryProvider,
      Provider<GetVehicle> getVehicleProvider) {
    return new UpdateChargeState_Factory(repositoryProvider, getVehicleProvider);
  }

  /**
   * Takes ready dependencies in constructor order, repository first, and calls the constructor
   * without going through the providers.
   */
  public static UpdateChargeState newInstance(ChargeStateRepository repository, GetVehicle getVehicle) {
    return new UpdateChargeState(repository, getVehicle);
  }
}
