/*
 * Exposes the key module's class-name string through the Factory interface, reusing a single
 * instance of itself.
 */
package nl.galsato.compare.solar.ui.sheets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolarPanelsPotentialSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SolarPanelsPotentialSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolarPanelsPotentialSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create call and at most once, even under
   * concurrent calls, so the single instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final SolarPanelsPotentialSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolarPanelsPotentialSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
