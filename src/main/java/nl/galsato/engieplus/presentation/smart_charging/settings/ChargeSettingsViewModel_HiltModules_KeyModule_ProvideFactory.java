/*
 * Exposes the ChargeSettingsViewModel key string as a Factory<String>. Both get and provide
 * delegate to KeyModule.provide and reject a null result. create returns one shared factory kept
 * in a holder class that is initialized on first access.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChargeSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChargeSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChargeSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargeSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
