/*
 * Supplies ForgotUsernameImpl objects to Dagger. The static create method keeps one provider of
 * the login repository, and get resolves it and passes the repository to newInstance.
 */
package nl.galsato.login_domain.use_case.client.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotUsernameImpl_Factory implements Factory<ForgotUsernameImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public ForgotUsernameImpl_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ForgotUsernameImpl get() {
    // A new ForgotUsernameImpl is built per call. Sharing of the repository is left to the
    // provider.
    return newInstance(loginRepositoryProvider.get());
  }

  public static ForgotUsernameImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ForgotUsernameImpl_Factory(loginRepositoryProvider);
  }

  public static ForgotUsernameImpl newInstance(LoginRepository loginRepository) {
    return new ForgotUsernameImpl(loginRepository);
  }
}
