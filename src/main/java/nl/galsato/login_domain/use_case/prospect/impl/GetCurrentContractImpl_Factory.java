/*
 * Supplies GetCurrentContractImpl objects to Dagger. The static create method stores a login
 * repository provider, and each get resolves it and passes the repository to newInstance.
 */
package nl.galsato.login_domain.use_case.prospect.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCurrentContractImpl_Factory implements Factory<GetCurrentContractImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetCurrentContractImpl_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetCurrentContractImpl get() {
    // Reads the provider on every call and returns a new GetCurrentContractImpl each time.
    return newInstance(loginRepositoryProvider.get());
  }

  public static GetCurrentContractImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetCurrentContractImpl_Factory(loginRepositoryProvider);
  }

  public static GetCurrentContractImpl newInstance(LoginRepository loginRepository) {
    return new GetCurrentContractImpl(loginRepository);
  }
}
