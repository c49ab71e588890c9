/*
 * Wraps provideKeyAliasAPI23 on LoginDomainProvidesModule as a Dagger Factory of String. Each get
 * asks the module again, and nothing is stored but the module itself.
 */
package nl.galsato.login_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginDomainProvidesModule_ProvideKeyAliasAPI23Factory implements Factory<String> {
  private final LoginDomainProvidesModule module;

  public LoginDomainProvidesModule_ProvideKeyAliasAPI23Factory(LoginDomainProvidesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideKeyAliasAPI23(module);
  }

  public static LoginDomainProvidesModule_ProvideKeyAliasAPI23Factory create(
      LoginDomainProvidesModule module) {
    return new LoginDomainProvidesModule_ProvideKeyAliasAPI23Factory(module);
  }

  public static String provideKeyAliasAPI23(LoginDomainProvidesModule instance) {
    // A null alias fails with a NullPointerException; any non-null string, whatever its content,
    // is returned as given.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyAliasAPI23());
  }
}
