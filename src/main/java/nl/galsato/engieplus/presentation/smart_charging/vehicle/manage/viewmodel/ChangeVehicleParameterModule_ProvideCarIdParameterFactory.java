/*
 * Supplies the car id String by reading it from a SavedStateHandle through
 * ChangeVehicleParameterModule. The constructor only stores the module and the handle provider.
 * Each get() resolves the handle and passes both to the static provideCarIdParameter, which
 * rejects a null result.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeVehicleParameterModule_ProvideCarIdParameterFactory implements Factory<String> {
  private final ChangeVehicleParameterModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangeVehicleParameterModule_ProvideCarIdParameterFactory(
      ChangeVehicleParameterModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public String get() {
    // The SavedStateHandle is resolved anew on each call, so the id comes from whatever handle the
    // provider currently returns.
    return provideCarIdParameter(module, savedStateHandleProvider.get());
  }

  public static ChangeVehicleParameterModule_ProvideCarIdParameterFactory create(
      ChangeVehicleParameterModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangeVehicleParameterModule_ProvideCarIdParameterFactory(module, savedStateHandleProvider);
  }

  public static String provideCarIdParameter(ChangeVehicleParameterModule instance,
      SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws if the module returns null, so a missing car id fails here
    // at injection time instead of being handed on as null.
    return Preconditions.checkNotNullFromProvides(instance.provideCarIdParameter(savedStateHandle));
  }
}
