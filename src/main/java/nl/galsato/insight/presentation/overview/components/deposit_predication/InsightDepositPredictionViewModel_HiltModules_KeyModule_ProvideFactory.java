/*
 * Supplies the deposit prediction view model's key to Dagger as a Factory<String>. Both get and
 * the static provide call KeyModule.provide and pass the result through checkNotNullFromProvides,
 * which throws if it is null.
 */
package nl.galsato.insight.presentation.overview.components.deposit_predication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightDepositPredictionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance held by InstanceHolder, and no new factory is made per call.
   */
  public static InsightDepositPredictionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InsightDepositPredictionViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsightDepositPredictionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsightDepositPredictionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightDepositPredictionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
