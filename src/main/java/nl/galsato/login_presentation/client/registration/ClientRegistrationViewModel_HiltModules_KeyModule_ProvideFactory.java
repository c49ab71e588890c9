/*
 * Supplies KeyModule's key string to the graph through one shared, stateless factory instance. A
 * null result from provide is rejected with an exception instead of being passed on.
 */
package nl.galsato.login_presentation.client.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientRegistrationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first touches this holder; JVM class initialization
   * guarantees it is built once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ClientRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
