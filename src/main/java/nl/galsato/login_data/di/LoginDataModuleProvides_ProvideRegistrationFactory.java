/*
 * Serves Registration objects by passing each get to LoginDataModuleProvides.provideRegistration
 * on the module given at construction. The module method takes no arguments.
 */
package nl.galsato.login_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.login_data.network.Registration;

public final class LoginDataModuleProvides_ProvideRegistrationFactory implements Factory<Registration> {
  private final LoginDataModuleProvides module;

  public LoginDataModuleProvides_ProvideRegistrationFactory(LoginDataModuleProvides module) {
    this.module = module;
  }

  @Override
  public Registration get() {
    return provideRegistration(module);
  }

  public static LoginDataModuleProvides_ProvideRegistrationFactory create(
      LoginDataModuleProvides module) {
    return new LoginDataModuleProvides_ProvideRegistrationFactory(module);
  }

  /**
   * Any null returned by the module is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static Registration provideRegistration(LoginDataModuleProvides instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistration());
  }
}
