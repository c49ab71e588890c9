/*
 * Wraps KeyModule.provide in a Dagger Factory<String> and routes it through
 * checkNotNullFromProvides, so a null key fails at once. create returns one shared instance.
 */
package nl.galsato.insight.presentation.overview.components.deposit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightDepositViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightDepositViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InsightDepositViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsightDepositViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder loads on the first use of create, so the shared instance is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final InsightDepositViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightDepositViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
