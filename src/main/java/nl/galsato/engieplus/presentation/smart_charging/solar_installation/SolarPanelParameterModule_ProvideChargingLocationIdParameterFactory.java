/*
 * Supplies the charging location id String to Dagger by passing a SavedStateHandle to
 * SolarPanelParameterModule.provideChargingLocationIdParameter. The module and the handle provider
 * are fixed at construction. The handle itself is fetched anew on each get(). The static method
 * runs the same logic without a factory instance.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolarPanelParameterModule_ProvideChargingLocationIdParameterFactory implements Factory<String> {
  private final SolarPanelParameterModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SolarPanelParameterModule_ProvideChargingLocationIdParameterFactory(
      SolarPanelParameterModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so each call asks the provider again and reruns the module method.
    return provideChargingLocationIdParameter(module, savedStateHandleProvider.get());
  }

  public static SolarPanelParameterModule_ProvideChargingLocationIdParameterFactory create(
      SolarPanelParameterModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SolarPanelParameterModule_ProvideChargingLocationIdParameterFactory(module, savedStateHandleProvider);
  }

  public static String provideChargingLocationIdParameter(SolarPanelParameterModule instance,
      SavedStateHandle savedStateHandle) {
    // If the module method returns null, Dagger's check throws a NullPointerException instead of
    // passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideChargingLocationIdParameter(savedStateHandle));
  }
}
