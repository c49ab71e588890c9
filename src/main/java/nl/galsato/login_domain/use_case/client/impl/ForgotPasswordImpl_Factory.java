/*
 * Supplies ForgotPasswordImpl objects to Dagger. One stored provider gives the login repository,
 * and each get reads it and builds the use case through newInstance.
 */
package nl.galsato.login_domain.use_case.client.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordImpl_Factory implements Factory<ForgotPasswordImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public ForgotPasswordImpl_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ForgotPasswordImpl get() {
    // The provider is read anew on each call, and a new ForgotPasswordImpl is returned every time.
    return newInstance(loginRepositoryProvider.get());
  }

  public static ForgotPasswordImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ForgotPasswordImpl_Factory(loginRepositoryProvider);
  }

  public static ForgotPasswordImpl newInstance(LoginRepository loginRepository) {
    return new ForgotPasswordImpl(loginRepository);
  }
}
