/*
 * Declares the single method through which a ManageVehicleFragment instance receives its injected
 * dependencies.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage;

public interface ManageVehicleFragment_GeneratedInjector {
  void injectManageVehicleFragment(ManageVehicleFragment fragment);
}
