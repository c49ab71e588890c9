/*
 * Exposes KeyModule's view model key string as a Factory and shares one factory instance, since
 * the factory has no dependencies.
 */
package nl.galsato.mer.presentation.insight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightMerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightMerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InsightMerViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsightMerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only when create() first touches INSTANCE, and JVM class
     * initialisation runs once, so every caller gets the same object.
     */
    private static final InsightMerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightMerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
