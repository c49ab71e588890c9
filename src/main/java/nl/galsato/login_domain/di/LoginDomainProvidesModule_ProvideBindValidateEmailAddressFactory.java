/*
 * Turns the module's provideBindValidateEmailAddress method into a Dagger Factory of
 * ValidateEmailAddress. One LoginDomainProvidesModule instance is kept, and each get call runs
 * that module method again through the static helper.
 */
package nl.galsato.login_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.login_domain.use_case.validation.ValidateEmailAddress;

public final class LoginDomainProvidesModule_ProvideBindValidateEmailAddressFactory implements Factory<ValidateEmailAddress> {
  private final LoginDomainProvidesModule module;

  public LoginDomainProvidesModule_ProvideBindValidateEmailAddressFactory(
      LoginDomainProvidesModule module) {
    this.module = module;
  }

  @Override
  public ValidateEmailAddress get() {
    return provideBindValidateEmailAddress(module);
  }

  public static LoginDomainProvidesModule_ProvideBindValidateEmailAddressFactory create(
      LoginDomainProvidesModule module) {
    return new LoginDomainProvidesModule_ProvideBindValidateEmailAddressFactory(module);
  }

  public static ValidateEmailAddress provideBindValidateEmailAddress(
      LoginDomainProvidesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so the
    // failure appears here rather than later when the validator is used.
    return Preconditions.checkNotNullFromProvides(instance.provideBindValidateEmailAddress());
  }
}
