/*
 * Contract the DI component implements to inject fields into a ChargingStationConnectActivity.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect;

public interface ChargingStationConnectActivity_GeneratedInjector {
  void injectChargingStationConnectActivity(
      ChargingStationConnectActivity chargingStationConnectActivity);
}
