/*
 * Exposes the String returned by LoginViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory. provide() throws if the module returns null, and create() always returns one shared
 * instance.
 */
package nl.galsato.login_presentation.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, which relies on JVM class
   * initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
