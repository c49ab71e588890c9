/*
 * Wraps LoginDataModuleProvides.provideAuthentication as a Dagger Factory for Authentication. get
 * calls the module method on each request through the static helper, which also serves callers
 * that hold the module directly.
 */
package nl.galsato.login_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.login_data.network.Authentication;

public final class LoginDataModuleProvides_ProvideAuthenticationFactory implements Factory<Authentication> {
  private final LoginDataModuleProvides module;

  public LoginDataModuleProvides_ProvideAuthenticationFactory(LoginDataModuleProvides module) {
    this.module = module;
  }

  @Override
  public Authentication get() {
    return provideAuthentication(module);
  }

  public static LoginDataModuleProvides_ProvideAuthenticationFactory create(
      LoginDataModuleProvides module) {
    return new LoginDataModuleProvides_ProvideAuthenticationFactory(module);
  }

  /**
   * Fails with NullPointerException when the module returns null.
   */
  public static Authentication provideAuthentication(LoginDataModuleProvides instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthentication());
  }
}
