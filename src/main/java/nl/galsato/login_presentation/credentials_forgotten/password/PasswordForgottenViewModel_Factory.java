/*
 * Builds PasswordForgottenViewModel from two providers, for the ForgotPassword and
 * ProspectForgotPassword use cases. create stores the providers; each get() resolves both and
 * passes them to newInstance, which calls the constructor.
 */
package nl.galsato.login_presentation.credentials_forgotten.password;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.client.ForgotPassword;
import nl.galsato.login_domain.use_case.prospect.ProspectForgotPassword;

public final class PasswordForgottenViewModel_Factory implements Factory<PasswordForgottenViewModel> {
  private final Provider<ForgotPassword> forgotPasswordProvider;

  private final Provider<ProspectForgotPassword> prospectForgotPasswordProvider;

  public PasswordForgottenViewModel_Factory(Provider<ForgotPassword> forgotPasswordProvider,
      Provider<ProspectForgotPassword> prospectForgotPasswordProvider) {
    this.forgotPasswordProvider = forgotPasswordProvider;
    this.prospectForgotPasswordProvider = prospectForgotPasswordProvider;
  }

  /**
   * Asks both providers anew and returns a new view model on every call; nothing is cached in the
   * factory.
   */
  @Override
  public PasswordForgottenViewModel get() {
    return newInstance(forgotPasswordProvider.get(), prospectForgotPasswordProvider.get());
  }

  public static PasswordForgottenViewModel_Factory create(
      Provider<ForgotPassword> forgotPasswordProvider,
      Provider<ProspectForgotPassword> prospectForgotPasswordProvider) {
    return new PasswordForgottenViewModel_Factory(forgotPasswordProvider, prospectForgotPasswordProvider);
  }

  /**
   * Arguments go to the constructor positionally, so the order must match
   * PasswordForgottenViewModel's constructor, with ForgotPassword first and ProspectForgotPassword
   * second.
   */
  public static PasswordForgottenViewModel newInstance(ForgotPassword forgotPassword,
      ProspectForgotPassword prospectForgotPassword) {
    return new PasswordForgottenViewModel(forgotPassword, prospectForgotPassword);
  }
}
