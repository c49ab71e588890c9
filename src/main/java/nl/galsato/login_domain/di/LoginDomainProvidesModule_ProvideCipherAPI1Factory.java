/*
 * Exposes LoginDomainProvidesModule.provideCipherAPI1 to Dagger as a Factory of
 * javax.crypto.Cipher. Every get call runs the module method anew, and this class keeps no Cipher
 * of its own.
 */
package nl.galsato.login_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.crypto.Cipher;

public final class LoginDomainProvidesModule_ProvideCipherAPI1Factory implements Factory<Cipher> {
  private final LoginDomainProvidesModule module;

  public LoginDomainProvidesModule_ProvideCipherAPI1Factory(LoginDomainProvidesModule module) {
    this.module = module;
  }

  @Override
  public Cipher get() {
    return provideCipherAPI1(module);
  }

  public static LoginDomainProvidesModule_ProvideCipherAPI1Factory create(
      LoginDomainProvidesModule module) {
    return new LoginDomainProvidesModule_ProvideCipherAPI1Factory(module);
  }

  public static Cipher provideCipherAPI1(LoginDomainProvidesModule instance) {
    // Only a null result is rejected, with a NullPointerException; the Cipher is passed on without
    // further checks.
    return Preconditions.checkNotNullFromProvides(instance.provideCipherAPI1());
  }
}
