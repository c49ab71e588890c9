/*
 * Exposes EditUsageViewModel's key string as a Dagger Factory that forwards to
 * KeyModule.provide(). create() returns one shared instance, since the factory holds no state.
 */
package nl.galsato.contract_extension.usage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUsageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditUsageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(EditUsageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final EditUsageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUsageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
