/*
 * Gives Dagger a Factory of String for the toggle view model's key by delegating to
 * KeyModule.provide. create hands out one shared instance, which is built on first access of the
 * nested holder class.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.smart_charging_toggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartChargingToggleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmartChargingToggleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so no null key can enter the set.
    return Preconditions.checkNotNullFromProvides(SmartChargingToggleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SmartChargingToggleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartChargingToggleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
