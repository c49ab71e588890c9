/*
 * Turns the module's provideBindValidatePassword method into a Dagger Factory of ValidatePassword,
 * holding the module and calling that method once per get.
 */
package nl.galsato.login_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.login_domain.use_case.validation.ValidatePassword;

public final class LoginDomainProvidesModule_ProvideBindValidatePasswordFactory implements Factory<ValidatePassword> {
  private final LoginDomainProvidesModule module;

  public LoginDomainProvidesModule_ProvideBindValidatePasswordFactory(
      LoginDomainProvidesModule module) {
    this.module = module;
  }

  @Override
  public ValidatePassword get() {
    return provideBindValidatePassword(module);
  }

  public static LoginDomainProvidesModule_ProvideBindValidatePasswordFactory create(
      LoginDomainProvidesModule module) {
    return new LoginDomainProvidesModule_ProvideBindValidatePasswordFactory(module);
  }

  public static ValidatePassword provideBindValidatePassword(LoginDomainProvidesModule instance) {
    // A null from the module is rejected with a NullPointerException, so a caller of get receives
    // either a validator or an exception, never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBindValidatePassword());
  }
}
