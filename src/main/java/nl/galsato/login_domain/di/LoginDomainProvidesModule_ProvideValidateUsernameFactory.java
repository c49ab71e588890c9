/*
 * Provides ValidateUsername to Dagger by calling provideValidateUsername on the module passed to
 * create. The call repeats for each get, so this factory keeps no validator between calls.
 */
package nl.galsato.login_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.login_domain.use_case.client.ValidateUsername;

public final class LoginDomainProvidesModule_ProvideValidateUsernameFactory implements Factory<ValidateUsername> {
  private final LoginDomainProvidesModule module;

  public LoginDomainProvidesModule_ProvideValidateUsernameFactory(
      LoginDomainProvidesModule module) {
    this.module = module;
  }

  @Override
  public ValidateUsername get() {
    return provideValidateUsername(module);
  }

  public static LoginDomainProvidesModule_ProvideValidateUsernameFactory create(
      LoginDomainProvidesModule module) {
    return new LoginDomainProvidesModule_ProvideValidateUsernameFactory(module);
  }

  public static ValidateUsername provideValidateUsername(LoginDomainProvidesModule instance) {
    // The module's result must be non-null, otherwise a NullPointerException is thrown before get
    // can return.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateUsername());
  }
}
