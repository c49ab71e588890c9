/*
 * Exposes the angle view model's Hilt key string as a Dagger Factory. create() returns one shared
 * instance. Both get() and provide() return the string from KeyModule.provide().
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.angle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolarPanelAngleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SolarPanelAngleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SolarPanelAngleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SolarPanelAngleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolarPanelAngleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
