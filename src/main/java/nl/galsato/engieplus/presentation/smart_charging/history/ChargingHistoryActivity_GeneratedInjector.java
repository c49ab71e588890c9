/*
 * Contract the DI component implements to inject ChargingHistoryActivity's fields.
 */
package nl.galsato.engieplus.presentation.smart_charging.history;

public interface ChargingHistoryActivity_GeneratedInjector {
  void injectChargingHistoryActivity(ChargingHistoryActivity chargingHistoryActivity);
}
