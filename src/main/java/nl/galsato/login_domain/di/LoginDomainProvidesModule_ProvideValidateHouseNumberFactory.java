/*
 * Binds ValidateHouseNumber for Dagger by delegating to provideValidateHouseNumber on the stored
 * LoginDomainProvidesModule. The static helper can also be called directly with a different module
 * instance.
 */
package nl.galsato.login_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.login_domain.use_case.client.ValidateHouseNumber;

public final class LoginDomainProvidesModule_ProvideValidateHouseNumberFactory implements Factory<ValidateHouseNumber> {
  private final LoginDomainProvidesModule module;

  public LoginDomainProvidesModule_ProvideValidateHouseNumberFactory(
      LoginDomainProvidesModule module) {
    this.module = module;
  }

  @Override
  public ValidateHouseNumber get() {
    return provideValidateHouseNumber(module);
  }

  public static LoginDomainProvidesModule_ProvideValidateHouseNumberFactory create(
      LoginDomainProvidesModule module) {
    return new LoginDomainProvidesModule_ProvideValidateHouseNumberFactory(module);
  }

  public static ValidateHouseNumber provideValidateHouseNumber(LoginDomainProvidesModule instance) {
    // A null validator from the module raises a NullPointerException at this point instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateHouseNumber());
  }
}
