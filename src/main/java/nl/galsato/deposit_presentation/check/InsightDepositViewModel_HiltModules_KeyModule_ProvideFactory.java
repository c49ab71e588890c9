/*
 * Dagger factory for the key string from InsightDepositViewModel_HiltModules.KeyModule. provide()
 * forwards to KeyModule.provide() and fails with a NullPointerException if that returns null.
 * create() hands back one shared instance, which the holder class initialises on first access.
 */
package nl.galsato.deposit_presentation.check;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightDepositViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightDepositViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsightDepositViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsightDepositViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightDepositViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
