/*
 * Builds DoProspectLogin objects that combine a LoginRepository taken from the held provider with
 * a caller-supplied email. Because of that argument, get cannot satisfy Dagger's no-argument
 * Factory.
 */
package nl.galsato.login_domain.use_case.account.impl;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;

public final class DoProspectLogin_Factory {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public DoProspectLogin_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Each call re-asks the repository provider and returns a new DoProspectLogin for the given
   * email.
   */
  public DoProspectLogin get(String email) {
    return newInstance(loginRepositoryProvider.get(), email);
  }

  public static DoProspectLogin_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new DoProspectLogin_Factory(loginRepositoryProvider);
  }

  /**
   * The email is passed through as given.
   */
  public static DoProspectLogin newInstance(LoginRepository loginRepository, String email) {
    return new DoProspectLogin(loginRepository, email);
  }
}
