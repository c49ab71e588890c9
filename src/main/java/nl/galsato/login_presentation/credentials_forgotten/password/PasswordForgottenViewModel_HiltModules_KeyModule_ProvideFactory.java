/*
 * Hands KeyModule's key string to the graph through a single shared, stateless factory instance. A
 * null from provide would be rejected with an exception rather than added to the key set.
 */
package nl.galsato.login_presentation.credentials_forgotten.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordForgottenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasswordForgottenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PasswordForgottenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only on the first create() call; JVM class initialization ensures it is
   * created exactly once, even when several threads race.
   */
  private static final class InstanceHolder {
    private static final PasswordForgottenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordForgottenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
