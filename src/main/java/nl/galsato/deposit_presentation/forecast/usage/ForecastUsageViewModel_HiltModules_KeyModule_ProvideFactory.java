/*
 * Wraps KeyModule.provide() as a Factory of String, and create() returns one shared factory.
 */
package nl.galsato.deposit_presentation.forecast.usage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForecastUsageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForecastUsageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers building the singleton until create() first runs, relying on class
    // initialization for thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(ForecastUsageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForecastUsageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForecastUsageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
