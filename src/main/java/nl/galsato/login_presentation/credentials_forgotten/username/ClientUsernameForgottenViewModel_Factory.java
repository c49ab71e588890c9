/*
 * Builds ClientUsernameForgottenViewModel from a single ForgotUsername provider. create stores
 * that provider, and each get() resolves it and passes the value to newInstance, which calls the
 * constructor.
 */
package nl.galsato.login_presentation.credentials_forgotten.username;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.client.ForgotUsername;

public final class ClientUsernameForgottenViewModel_Factory implements Factory<ClientUsernameForgottenViewModel> {
  private final Provider<ForgotUsername> forgotUsernameProvider;

  public ClientUsernameForgottenViewModel_Factory(Provider<ForgotUsername> forgotUsernameProvider) {
    this.forgotUsernameProvider = forgotUsernameProvider;
  }

  /**
   * Resolves the provider on every call and returns a new view model, so repeated calls never
   * share an instance through this factory.
   */
  @Override
  public ClientUsernameForgottenViewModel get() {
    return newInstance(forgotUsernameProvider.get());
  }

  public static ClientUsernameForgottenViewModel_Factory create(
      Provider<ForgotUsername> forgotUsernameProvider) {
    return new ClientUsernameForgottenViewModel_Factory(forgotUsernameProvider);
  }

  /**
   * Callers that already hold a ForgotUsername can build the view model here directly, without any
   * provider.
   */
  public static ClientUsernameForgottenViewModel newInstance(ForgotUsername forgotUsername) {
    return new ClientUsernameForgottenViewModel(forgotUsername);
  }
}
