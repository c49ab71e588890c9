/*
 * Provides ValidateZipCode to Dagger from the module's provideValidateZipCode method. It stores
 * only the module and calls the method afresh on each get through the static helper.
 */
package nl.galsato.login_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.login_domain.use_case.client.ValidateZipCode;

public final class LoginDomainProvidesModule_ProvideValidateZipCodeFactory implements Factory<ValidateZipCode> {
  private final LoginDomainProvidesModule module;

  public LoginDomainProvidesModule_ProvideValidateZipCodeFactory(LoginDomainProvidesModule module) {
    this.module = module;
  }

  @Override
  public ValidateZipCode get() {
    return provideValidateZipCode(module);
  }

  public static LoginDomainProvidesModule_ProvideValidateZipCodeFactory create(
      LoginDomainProvidesModule module) {
    return new LoginDomainProvidesModule_ProvideValidateZipCodeFactory(module);
  }

  public static ValidateZipCode provideValidateZipCode(LoginDomainProvidesModule instance) {
    // Returns the module's validator only after checking that it is not null; a null result throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateZipCode());
  }
}
