/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, and create() hands out one shared
 * instance of this factory.
 */
package nl.galsato.login_presentation.client.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here provide() returns a
    // constant, so the check always passes.
    return Preconditions.checkNotNullFromProvides(UpdatePasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
