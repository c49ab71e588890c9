/*
 * Exposes the view-model key string from KeyModule as a Dagger Factory. A single shared instance
 * lives in the holder class and is created the first time create touches it. provide checks that
 * the module returned a non-null value and fails at once otherwise.
 */
package nl.galsato.contractinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContractInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContractInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContractInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
