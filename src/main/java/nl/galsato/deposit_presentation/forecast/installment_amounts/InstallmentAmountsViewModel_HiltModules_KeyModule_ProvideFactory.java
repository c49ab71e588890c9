/*
 * Wraps KeyModule.provide() as a Factory of String, and create() always returns the single shared
 * factory.
 */
package nl.galsato.deposit_presentation.forecast.installment_amounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallmentAmountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstallmentAmountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder creates the shared instance lazily on first use, and class initialization
    // makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever yields null, so a null key cannot enter
    // the set.
    return Preconditions.checkNotNullFromProvides(InstallmentAmountsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InstallmentAmountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentAmountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
