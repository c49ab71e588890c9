/*
 * Wraps KeyModule.provide() as a Factory of String, and create() always hands back one shared
 * factory.
 */
package nl.galsato.deposit_presentation.prediction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepositPredictionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DepositPredictionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder builds the shared instance lazily, and class initialization guarantees
    // only one is created.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so no null key enters the set.
    return Preconditions.checkNotNullFromProvides(DepositPredictionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DepositPredictionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositPredictionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
