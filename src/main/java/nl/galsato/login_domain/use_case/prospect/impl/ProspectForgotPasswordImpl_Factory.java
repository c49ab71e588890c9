/*
 * Supplies ProspectForgotPasswordImpl objects to Dagger. One login repository provider is stored
 * by the static create method, and get reads it and hands the repository to newInstance.
 */
package nl.galsato.login_domain.use_case.prospect.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProspectForgotPasswordImpl_Factory implements Factory<ProspectForgotPasswordImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public ProspectForgotPasswordImpl_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ProspectForgotPasswordImpl get() {
    // A new ProspectForgotPasswordImpl is created on each call. Whether the repository is shared
    // is decided by the provider.
    return newInstance(loginRepositoryProvider.get());
  }

  public static ProspectForgotPasswordImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ProspectForgotPasswordImpl_Factory(loginRepositoryProvider);
  }

  public static ProspectForgotPasswordImpl newInstance(LoginRepository loginRepository) {
    return new ProspectForgotPasswordImpl(loginRepository);
  }
}
