/*
 * Hands the KeyModule name string to the injection graph through one shared, stateless factory,
 * which InstanceHolder holds lazily.
 */
package nl.galsato.engieplus.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GALSATOPlusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GALSATOPlusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if provide() returns null, instead of passing null into
    // the key set.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GALSATOPlusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GALSATOPlusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
