/*
 * Supplies GetCustomerDataImpl instances to Dagger, each built around the LoginRepository returned
 * by the held provider when get() runs. Every call yields a new GetCustomerDataImpl.
 */
package nl.galsato.login_domain.use_case.account.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;

public final class GetCustomerDataImpl_Factory implements Factory<GetCustomerDataImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetCustomerDataImpl_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetCustomerDataImpl get() {
    // The repository is resolved per call, so this factory follows whatever scoping its provider
    // has.
    return newInstance(loginRepositoryProvider.get());
  }

  public static GetCustomerDataImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetCustomerDataImpl_Factory(loginRepositoryProvider);
  }

  /**
   * Lets code holding a LoginRepository construct the use case directly.
   */
  public static GetCustomerDataImpl newInstance(LoginRepository loginRepository) {
    return new GetCustomerDataImpl(loginRepository);
  }
}
