/*
 * Serves the registered home view model's key string through a single shared factory instance. The
 * InstanceHolder idiom creates that instance lazily, on the first create() call.
 */
package nl.galsato.engieplus.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GALSATOPlusRegisteredHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GALSATOPlusRegisteredHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() yields null; otherwise it returns that
    // string unchanged.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusRegisteredHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GALSATOPlusRegisteredHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GALSATOPlusRegisteredHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
