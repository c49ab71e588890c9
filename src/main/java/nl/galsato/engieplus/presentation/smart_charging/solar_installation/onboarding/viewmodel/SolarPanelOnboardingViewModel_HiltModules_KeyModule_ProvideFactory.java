/*
 * Wraps the onboarding view model's Hilt key string in a Dagger Factory. create() always returns
 * one shared factory, and get() and provide() both return KeyModule.provide()'s string.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolarPanelOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SolarPanelOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module yields null rather than passing it on.
    return Preconditions.checkNotNullFromProvides(SolarPanelOnboardingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first use, to build the shared factory.
   */
  private static final class InstanceHolder {
    private static final SolarPanelOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolarPanelOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
