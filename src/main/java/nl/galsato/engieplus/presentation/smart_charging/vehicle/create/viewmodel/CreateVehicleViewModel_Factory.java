/*
 * Builds CreateVehicleViewModel instances for Dagger from three providers: a car id string and two
 * use cases. Each get call reads all three providers in turn and hands the values to newInstance,
 * which invokes the view model constructor.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.create.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.CreateVehicle;
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.GetCarById;

public final class CreateVehicleViewModel_Factory implements Factory<CreateVehicleViewModel> {
  /**
   * A plain String provider. The binding Dagger supplies decides which car id it yields, and no
   * null check happens here.
   */
  private final Provider<String> carIdProvider;

  private final Provider<CreateVehicle> createVehicleUseCaseProvider;

  private final Provider<GetCarById> getCarByIdProvider;

  public CreateVehicleViewModel_Factory(Provider<String> carIdProvider,
      Provider<CreateVehicle> createVehicleUseCaseProvider,
      Provider<GetCarById> getCarByIdProvider) {
    this.carIdProvider = carIdProvider;
    this.createVehicleUseCaseProvider = createVehicleUseCaseProvider;
    this.getCarByIdProvider = getCarByIdProvider;
  }

  /**
   * Reads the car id again on every call, so if the provider yields a different id, the new view
   * model is built for that id.
   */
  @Override
  public CreateVehicleViewModel get() {
    return newInstance(carIdProvider.get(), createVehicleUseCaseProvider.get(), getCarByIdProvider.get());
  }

  public static CreateVehicleViewModel_Factory create(Provider<String> carIdProvider,
      Provider<CreateVehicle> createVehicleUseCaseProvider,
      Provider<GetCarById> getCarByIdProvider) {
    return new CreateVehicleViewModel_Factory(carIdProvider, createVehicleUseCaseProvider, getCarByIdProvider);
  }

  public static CreateVehicleViewModel newInstance(String carId,
      CreateVehicle createVehicleUseCase, GetCarById getCarById) {
    return new CreateVehicleViewModel(carId, createVehicleUseCase, getCarById);
  }
}
