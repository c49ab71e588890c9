/*
 * Supplies the BottomNavViewModel key string through KeyModule.provide, failing on null, from one
 * shared stateless instance.
 */
package nl.galsato;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BottomNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BottomNavViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first reads it, and the JVM makes that
   * initialisation happen once.
   */
  private static final class InstanceHolder {
    private static final BottomNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomNavViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
