/*
 * Wraps KeyModule.provide() as a stateless Factory. create() returns one shared instance held by a
 * nested class, which the JVM initializes on first use. provide() passes the key through a null
 * check that fails if the module method returns null.
 */
package nl.galsato.engieplus.presentation.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GALSATOPlusSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GALSATOPlusSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GALSATOPlusSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GALSATOPlusSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GALSATOPlusSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
