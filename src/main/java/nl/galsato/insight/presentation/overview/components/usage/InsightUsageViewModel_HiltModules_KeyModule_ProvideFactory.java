/*
 * Exposes the usage view model's key string as an injectable factory that forwards to
 * KeyModule.provide.
 */
package nl.galsato.insight.presentation.overview.components.usage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightUsageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightUsageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever yields null; with a string literal as the source that case cannot
    // occur.
    return Preconditions.checkNotNullFromProvides(InsightUsageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsightUsageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightUsageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
