/*
 * Supplies the roof scan view model's key string to the injector, delegating to KeyModule.provide.
 */
package nl.galsato.insight.presentation.overview.components.roof_scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightRoofScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightRoofScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single shared instance held in a nested class, which the JVM initialises only on
    // first access, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsightRoofScanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsightRoofScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightRoofScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
