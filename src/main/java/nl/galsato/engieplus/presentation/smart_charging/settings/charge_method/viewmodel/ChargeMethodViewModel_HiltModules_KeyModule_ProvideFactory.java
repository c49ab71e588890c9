/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so the view model's key can be supplied
 * wherever a Provider is needed. create always hands out one shared instance, kept in a nested
 * holder class that is initialised on first access.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChargeMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null is never passed
    // on.
    return Preconditions.checkNotNullFromProvides(ChargeMethodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChargeMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargeMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
