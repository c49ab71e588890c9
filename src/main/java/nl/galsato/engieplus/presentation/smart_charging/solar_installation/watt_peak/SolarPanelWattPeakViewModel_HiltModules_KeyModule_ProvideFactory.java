/*
 * Exposes the key module's class-name string to Dagger as a Factory. get delegates to provide, and
 * create returns one lazily built shared instance.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.watt_peak;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolarPanelWattPeakViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SolarPanelWattPeakViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null key never reaches
   * the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolarPanelWattPeakViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SolarPanelWattPeakViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolarPanelWattPeakViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
