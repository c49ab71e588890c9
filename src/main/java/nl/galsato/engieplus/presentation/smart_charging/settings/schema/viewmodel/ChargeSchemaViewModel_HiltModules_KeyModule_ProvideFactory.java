/*
 * Exposes ChargeSchemaViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String.
 * create always returns one shared instance, held in a nested class that is initialised only when
 * first accessed.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.schema.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeSchemaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChargeSchemaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method makes checkNotNullFromProvides throw instead of passing
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(ChargeSchemaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChargeSchemaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargeSchemaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
