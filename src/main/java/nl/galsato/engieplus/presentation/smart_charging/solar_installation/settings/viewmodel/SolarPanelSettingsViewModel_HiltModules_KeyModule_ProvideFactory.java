/*
 * Presents the settings view model's Hilt key string as a Dagger Factory. create() always returns
 * one shared instance. get() and provide() both return KeyModule.provide()'s string.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolarPanelSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SolarPanelSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module ever returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SolarPanelSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds this holder's single factory the first time create() uses it.
   */
  private static final class InstanceHolder {
    private static final SolarPanelSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolarPanelSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
