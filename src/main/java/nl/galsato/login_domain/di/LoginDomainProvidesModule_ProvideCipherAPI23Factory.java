/*
 * Exposes LoginDomainProvidesModule.provideCipherAPI23 as a Dagger Factory of Cipher, re-invoking
 * that module method on each get and caching nothing itself.
 */
package nl.galsato.login_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.crypto.Cipher;

public final class LoginDomainProvidesModule_ProvideCipherAPI23Factory implements Factory<Cipher> {
  private final LoginDomainProvidesModule module;

  public LoginDomainProvidesModule_ProvideCipherAPI23Factory(LoginDomainProvidesModule module) {
    this.module = module;
  }

  @Override
  public Cipher get() {
    return provideCipherAPI23(module);
  }

  public static LoginDomainProvidesModule_ProvideCipherAPI23Factory create(
      LoginDomainProvidesModule module) {
    return new LoginDomainProvidesModule_ProvideCipherAPI23Factory(module);
  }

  public static Cipher provideCipherAPI23(LoginDomainProvidesModule instance) {
    // Once the null check passes, the module's Cipher is returned as is; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCipherAPI23());
  }
}
