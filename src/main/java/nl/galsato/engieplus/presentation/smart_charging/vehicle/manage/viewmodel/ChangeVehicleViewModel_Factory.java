/*
 * Builds ChangeVehicleViewModel from a car id String and three use cases, each taken from its own
 * Provider. The constructor only stores the providers, and nothing is resolved until get(). get()
 * calls every provider once and passes the results in a fixed order to newInstance. newInstance
 * also lets a caller skip providers and pass ready values directly.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle;
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.ChangeVehicle;
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.GetCarById;

public final class ChangeVehicleViewModel_Factory implements Factory<ChangeVehicleViewModel> {
  /**
   * Supplies the car id, which becomes the first constructor argument of the view model.
   */
  private final Provider<String> carIdProvider;

  private final Provider<ChangeVehicle> changeVehicleUseCaseProvider;

  private final Provider<GetCarById> getCarByIdProvider;

  private final Provider<GetVehicle> getVehicleProvider;

  public ChangeVehicleViewModel_Factory(Provider<String> carIdProvider,
      Provider<ChangeVehicle> changeVehicleUseCaseProvider,
      Provider<GetCarById> getCarByIdProvider, Provider<GetVehicle> getVehicleProvider) {
    this.carIdProvider = carIdProvider;
    this.changeVehicleUseCaseProvider = changeVehicleUseCaseProvider;
    this.getCarByIdProvider = getCarByIdProvider;
    this.getVehicleProvider = getVehicleProvider;
  }

  @Override
  public ChangeVehicleViewModel get() {
    // All four providers are resolved on every call, so each get() returns a new
    // ChangeVehicleViewModel. The order must match the constructor: car id, ChangeVehicle,
    // GetCarById, GetVehicle.
    return newInstance(carIdProvider.get(), changeVehicleUseCaseProvider.get(), getCarByIdProvider.get(), getVehicleProvider.get());
  }

  public static ChangeVehicleViewModel_Factory create(Provider<String> carIdProvider,
      Provider<ChangeVehicle> changeVehicleUseCaseProvider,
      Provider<GetCarById> getCarByIdProvider, Provider<GetVehicle> getVehicleProvider) {
    return new ChangeVehicleViewModel_Factory(carIdProvider, changeVehicleUseCaseProvider, getCarByIdProvider, getVehicleProvider);
  }

  /**
   * Constructs the view model directly from resolved values; get() delegates here, so the argument
   * wiring lives in one place.
   */
  public static ChangeVehicleViewModel newInstance(String carId,
      ChangeVehicle changeVehicleUseCase, GetCarById getCarByIdUseCase, GetVehicle getVehicleUseCase) {
    return new ChangeVehicleViewModel(carId, changeVehicleUseCase, getCarByIdUseCase, getVehicleUseCase);
  }
}
