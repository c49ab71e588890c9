/*
 * Wraps KeyModule.provide() as a Factory of String, and create() hands out one shared factory
 * instance.
 */
package nl.galsato.deposit_presentation.forecast.explanation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExplainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExplainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class builds the shared instance only when create() first runs, and class
    // initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(ExplainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExplainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExplainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
