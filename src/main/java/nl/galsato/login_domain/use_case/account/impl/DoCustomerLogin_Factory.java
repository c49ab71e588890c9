/*
 * Builds DoCustomerLogin objects that pair a LoginRepository from the held provider with an email
 * supplied by the caller. It does not implement Dagger's Factory, because get needs that extra
 * argument.
 */
package nl.galsato.login_domain.use_case.account.impl;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;

public final class DoCustomerLogin_Factory {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public DoCustomerLogin_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * The repository provider is asked again on each call, so every email yields a new
   * DoCustomerLogin.
   */
  public DoCustomerLogin get(String email) {
    return newInstance(loginRepositoryProvider.get(), email);
  }

  public static DoCustomerLogin_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new DoCustomerLogin_Factory(loginRepositoryProvider);
  }

  /**
   * The email is passed through as given.
   */
  public static DoCustomerLogin newInstance(LoginRepository loginRepository, String email) {
    return new DoCustomerLogin(loginRepository, email);
  }
}
