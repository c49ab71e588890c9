/*
 * Exposes the home view model's key string as a Factory. create() returns the same lazily built
 * instance each time, and that instance holds no state.
 */
package nl.galsato.engieplus.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GALSATOPlusHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GALSATOPlusHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from KeyModule.provide() with a NullPointerException, so the key set never
    // receives null.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GALSATOPlusHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GALSATOPlusHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
