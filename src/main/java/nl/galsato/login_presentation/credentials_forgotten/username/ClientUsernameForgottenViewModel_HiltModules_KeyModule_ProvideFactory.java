/*
 * Exposes KeyModule's key string to the graph through one shared, stateless factory instance. A
 * null returned by provide would raise an exception instead of entering the key set.
 */
package nl.galsato.login_presentation.credentials_forgotten.username;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientUsernameForgottenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientUsernameForgottenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientUsernameForgottenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create() is first called; JVM class initialization
   * guarantees a single creation, even under concurrent access.
   */
  private static final class InstanceHolder {
    private static final ClientUsernameForgottenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientUsernameForgottenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
