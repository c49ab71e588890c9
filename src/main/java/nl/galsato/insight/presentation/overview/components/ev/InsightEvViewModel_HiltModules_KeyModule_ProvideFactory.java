/*
 * Hands KeyModule's class-name key to Dagger, through a single stateless factory instance that any
 * number of callers can share.
 */
package nl.galsato.insight.presentation.overview.components.ev;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightEvViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightEvViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised on first access, so the one instance is created
    // lazily, and the JVM's class initialisation keeps that thread-safe without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a bad key fails right
    // away.
    return Preconditions.checkNotNullFromProvides(InsightEvViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsightEvViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightEvViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
