/*
 * Builds UpdatePasswordViewModel for Dagger from two use cases, a password validator and a
 * password updater. The factory stores one Provider for each, and every get() resolves both and
 * passes them to newInstance, which calls the constructor with the validator first.
 */
package nl.galsato.login_presentation.client.password;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.client.UpdateClientPassword;
import nl.galsato.login_domain.use_case.validation.ValidatePassword;

public final class UpdatePasswordViewModel_Factory implements Factory<UpdatePasswordViewModel> {
  private final Provider<ValidatePassword> validatePasswordProvider;

  private final Provider<UpdateClientPassword> updateClientPasswordProvider;

  public UpdatePasswordViewModel_Factory(Provider<ValidatePassword> validatePasswordProvider,
      Provider<UpdateClientPassword> updateClientPasswordProvider) {
    this.validatePasswordProvider = validatePasswordProvider;
    this.updateClientPasswordProvider = updateClientPasswordProvider;
  }

  @Override
  public UpdatePasswordViewModel get() {
    // Each call yields a new view model with freshly resolved dependencies; nothing is kept
    // between calls.
    return newInstance(validatePasswordProvider.get(), updateClientPasswordProvider.get());
  }

  /**
   * Only stores the two providers; neither one is resolved until get() is called.
   */
  public static UpdatePasswordViewModel_Factory create(
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<UpdateClientPassword> updateClientPasswordProvider) {
    return new UpdatePasswordViewModel_Factory(validatePasswordProvider, updateClientPasswordProvider);
  }

  public static UpdatePasswordViewModel newInstance(ValidatePassword validatePassword,
      UpdateClientPassword updateClientPassword) {
    return new UpdatePasswordViewModel(validatePassword, updateClientPassword);
  }
}
