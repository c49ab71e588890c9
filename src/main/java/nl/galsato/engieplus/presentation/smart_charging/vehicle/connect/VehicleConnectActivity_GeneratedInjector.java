/*
 * Declares the one method Hilt calls to inject a VehicleConnectActivity.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect;

public interface VehicleConnectActivity_GeneratedInjector {
  void injectVehicleConnectActivity(VehicleConnectActivity vehicleConnectActivity);
}
