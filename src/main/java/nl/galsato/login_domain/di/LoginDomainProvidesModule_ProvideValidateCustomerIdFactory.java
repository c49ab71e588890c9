/*
 * Makes the module's provideValidateCustomerId result injectable as ValidateCustomerId. create
 * stores the module once, get delegates to the static helper, and the helper calls the module
 * method and checks its result.
 */
package nl.galsato.login_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.login_domain.use_case.client.ValidateCustomerId;

public final class LoginDomainProvidesModule_ProvideValidateCustomerIdFactory implements Factory<ValidateCustomerId> {
  private final LoginDomainProvidesModule module;

  public LoginDomainProvidesModule_ProvideValidateCustomerIdFactory(
      LoginDomainProvidesModule module) {
    this.module = module;
  }

  @Override
  public ValidateCustomerId get() {
    return provideValidateCustomerId(module);
  }

  public static LoginDomainProvidesModule_ProvideValidateCustomerIdFactory create(
      LoginDomainProvidesModule module) {
    return new LoginDomainProvidesModule_ProvideValidateCustomerIdFactory(module);
  }

  public static ValidateCustomerId provideValidateCustomerId(LoginDomainProvidesModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateCustomerId());
  }
}
