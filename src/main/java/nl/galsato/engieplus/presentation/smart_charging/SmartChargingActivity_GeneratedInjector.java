/*
 * Contract the DI component implements to inject SmartChargingActivity's fields.
 */
package nl.galsato.engieplus.presentation.smart_charging;

public interface SmartChargingActivity_GeneratedInjector {
  void injectSmartChargingActivity(SmartChargingActivity smartChargingActivity);
}
