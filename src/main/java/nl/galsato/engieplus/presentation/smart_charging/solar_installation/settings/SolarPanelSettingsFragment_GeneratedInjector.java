/*
 * Declares the one method through which Hilt injects a SolarPanelSettingsFragment's fields.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings;

public interface SolarPanelSettingsFragment_GeneratedInjector {
  void injectSolarPanelSettingsFragment(SolarPanelSettingsFragment solarPanelSettingsFragment);
}
