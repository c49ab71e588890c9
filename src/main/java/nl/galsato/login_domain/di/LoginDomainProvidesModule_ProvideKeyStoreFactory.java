/*
 * Publishes the KeyStore from LoginDomainProvidesModule.provideKeyStore through a Dagger Factory.
 * It invokes the module method for each get and holds no KeyStore between calls.
 */
package nl.galsato.login_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

public final class LoginDomainProvidesModule_ProvideKeyStoreFactory implements Factory<KeyStore> {
  private final LoginDomainProvidesModule module;

  public LoginDomainProvidesModule_ProvideKeyStoreFactory(LoginDomainProvidesModule module) {
    this.module = module;
  }

  @Override
  public KeyStore get() {
    return provideKeyStore(module);
  }

  public static LoginDomainProvidesModule_ProvideKeyStoreFactory create(
      LoginDomainProvidesModule module) {
    return new LoginDomainProvidesModule_ProvideKeyStoreFactory(module);
  }

  public static KeyStore provideKeyStore(LoginDomainProvidesModule instance) {
    // If the module returns null, a NullPointerException is thrown here; a non-null KeyStore is
    // returned with no further checks.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyStore());
  }
}
