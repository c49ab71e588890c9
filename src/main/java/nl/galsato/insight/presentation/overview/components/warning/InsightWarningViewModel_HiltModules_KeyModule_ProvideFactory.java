/*
 * Exposes the warning view model's key string to the injector, forwarding each request to
 * KeyModule.provide with a null check.
 */
package nl.galsato.insight.presentation.overview.components.warning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out one instance created lazily in InstanceHolder; the factory holds no fields, so every
   * caller gets the same object.
   */
  public static InsightWarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsightWarningViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsightWarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightWarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
