/*
 * Declares the one method Hilt calls to inject a CreateVehicleFragment.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.create;

public interface CreateVehicleFragment_GeneratedInjector {
  void injectCreateVehicleFragment(CreateVehicleFragment createVehicleFragment);
}
