/*
 * Supplies the overview view model's class-name key to Dagger through a single shared factory,
 * since the factory keeps no state.
 */
package nl.galsato.insight.presentation.overview.components.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one lazily created instance, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key is null rather than letting a null key enter the set.
    return Preconditions.checkNotNullFromProvides(InsightOverviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsightOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
