/*
 * Builds ManageVehicleViewModel from a GetVehicle and a RemoveVehicle use case, each taken from
 * its own Provider. The providers are stored at construction and resolved only inside get(), once
 * per call, so every get() makes a new view model. newInstance accepts use cases that are already
 * resolved.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle;
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.RemoveVehicle;

public final class ManageVehicleViewModel_Factory implements Factory<ManageVehicleViewModel> {
  private final Provider<GetVehicle> getVehicleProvider;

  private final Provider<RemoveVehicle> removeVehicleProvider;

  public ManageVehicleViewModel_Factory(Provider<GetVehicle> getVehicleProvider,
      Provider<RemoveVehicle> removeVehicleProvider) {
    this.getVehicleProvider = getVehicleProvider;
    this.removeVehicleProvider = removeVehicleProvider;
  }

  @Override
  public ManageVehicleViewModel get() {
    // The argument order follows the ManageVehicleViewModel constructor: GetVehicle first, then
    // RemoveVehicle.
    return newInstance(getVehicleProvider.get(), removeVehicleProvider.get());
  }

  public static ManageVehicleViewModel_Factory create(Provider<GetVehicle> getVehicleProvider,
      Provider<RemoveVehicle> removeVehicleProvider) {
    return new ManageVehicleViewModel_Factory(getVehicleProvider, removeVehicleProvider);
  }

  public static ManageVehicleViewModel newInstance(GetVehicle getVehicle,
      RemoveVehicle removeVehicleUseCase) {
    return new ManageVehicleViewModel(getVehicle, removeVehicleUseCase);
  }
}
