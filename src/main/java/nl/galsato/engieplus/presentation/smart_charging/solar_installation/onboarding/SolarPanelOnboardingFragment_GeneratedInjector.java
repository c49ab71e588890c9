/*
 * Declares the one method through which Hilt injects a SolarPanelOnboardingFragment's fields.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding;

public interface SolarPanelOnboardingFragment_GeneratedInjector {
  void injectSolarPanelOnboardingFragment(
      SolarPanelOnboardingFragment solarPanelOnboardingFragment);
}
