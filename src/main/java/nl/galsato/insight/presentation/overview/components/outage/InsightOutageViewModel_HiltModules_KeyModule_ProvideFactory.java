/*
 * Wraps KeyModule's outage view model key in a Dagger factory, shared as one instance because it
 * keeps no state.
 */
package nl.galsato.insight.presentation.overview.components.outage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightOutageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightOutageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is created on first use of InstanceHolder, and JVM class initialisation makes
    // that thread-safe without locks.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method makes this throw immediately.
    return Preconditions.checkNotNullFromProvides(InsightOutageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsightOutageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightOutageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
