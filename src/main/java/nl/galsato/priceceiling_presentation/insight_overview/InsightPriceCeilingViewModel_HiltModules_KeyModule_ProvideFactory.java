/*
 * Offers KeyModule's key string as a Factory. create always returns one shared instance held by
 * InstanceHolder. provide passes the module's result through Preconditions, so a null return fails
 * immediately rather than entering the key set.
 */
package nl.galsato.priceceiling_presentation.insight_overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightPriceCeilingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightPriceCeilingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsightPriceCeilingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first access to InstanceHolder, so it is created once and only when create is
     * called.
     */
    private static final InsightPriceCeilingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightPriceCeilingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
