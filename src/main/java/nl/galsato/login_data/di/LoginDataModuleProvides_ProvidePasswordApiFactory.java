/*
 * Turns LoginDataModuleProvides.providePasswordApi into a Dagger Factory for Password, calling the
 * stored module on every get with no other dependencies.
 */
package nl.galsato.login_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.login_data.network.Password;

public final class LoginDataModuleProvides_ProvidePasswordApiFactory implements Factory<Password> {
  private final LoginDataModuleProvides module;

  public LoginDataModuleProvides_ProvidePasswordApiFactory(LoginDataModuleProvides module) {
    this.module = module;
  }

  @Override
  public Password get() {
    return providePasswordApi(module);
  }

  public static LoginDataModuleProvides_ProvidePasswordApiFactory create(
      LoginDataModuleProvides module) {
    return new LoginDataModuleProvides_ProvidePasswordApiFactory(module);
  }

  /**
   * checkNotNullFromProvides makes a null Password from the module throw NullPointerException
   * instead of reaching the caller.
   */
  public static Password providePasswordApi(LoginDataModuleProvides instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePasswordApi());
  }
}
