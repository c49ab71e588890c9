/*
 * Declares the one method Hilt calls to inject a SolarStartActivity.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.start;

public interface SolarStartActivity_GeneratedInjector {
  void injectSolarStartActivity(SolarStartActivity solarStartActivity);
}
