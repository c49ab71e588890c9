/*
 * Declares the single method that supplies ChargeSettingsFragment with its dependencies.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings;

public interface ChargeSettingsFragment_GeneratedInjector {
  void injectChargeSettingsFragment(ChargeSettingsFragment chargeSettingsFragment);
}
