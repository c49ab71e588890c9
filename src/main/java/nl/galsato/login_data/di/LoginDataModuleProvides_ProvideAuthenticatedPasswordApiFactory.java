/*
 * Exposes LoginDataModuleProvides.provideAuthenticatedPasswordApi as a Dagger Factory for
 * AuthenticatedPassword. The module is the only input, and each get call runs the module method
 * again.
 */
package nl.galsato.login_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.login_data.network.AuthenticatedPassword;

public final class LoginDataModuleProvides_ProvideAuthenticatedPasswordApiFactory implements Factory<AuthenticatedPassword> {
  private final LoginDataModuleProvides module;

  public LoginDataModuleProvides_ProvideAuthenticatedPasswordApiFactory(
      LoginDataModuleProvides module) {
    this.module = module;
  }

  @Override
  public AuthenticatedPassword get() {
    return provideAuthenticatedPasswordApi(module);
  }

  public static LoginDataModuleProvides_ProvideAuthenticatedPasswordApiFactory create(
      LoginDataModuleProvides module) {
    return new LoginDataModuleProvides_ProvideAuthenticatedPasswordApiFactory(module);
  }

  /**
   * A null from the module method ends in a NullPointerException from checkNotNullFromProvides
   * rather than being returned.
   */
  public static AuthenticatedPassword provideAuthenticatedPasswordApi(
      LoginDataModuleProvides instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedPasswordApi());
  }
}
