/*
 * Exposes KeyModule.provide's StepsViewModel key as a Factory<String>. Both get() and the static
 * provide() delegate to it with a non-null check, and create() returns one shared instance.
 */
package nl.galsato.contract_extension.steps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StepsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StepsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder delays building the single instance until create() first runs, through lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final StepsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StepsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
