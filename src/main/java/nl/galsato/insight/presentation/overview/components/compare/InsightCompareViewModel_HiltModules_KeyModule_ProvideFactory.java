/*
 * Exposes KeyModule.provide as a Dagger Factory<String>. Each get call runs it again through a
 * null check that throws if it returns null.
 */
package nl.galsato.insight.presentation.overview.components.compare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightCompareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same stateless instance held by InstanceHolder.
   */
  public static InsightCompareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InsightCompareViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsightCompareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation makes this singleton lazy, and the JVM makes it thread-safe.
   */
  private static final class InstanceHolder {
    private static final InsightCompareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightCompareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
