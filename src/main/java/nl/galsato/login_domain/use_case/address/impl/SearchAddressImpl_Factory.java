/*
 * Supplies SearchAddressImpl objects to Dagger. The static create method keeps a provider of the
 * login repository, and each get asks that provider for a repository and hands it to newInstance.
 */
package nl.galsato.login_domain.use_case.address.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.LoginRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchAddressImpl_Factory implements Factory<SearchAddressImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public SearchAddressImpl_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SearchAddressImpl get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static SearchAddressImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SearchAddressImpl_Factory(loginRepositoryProvider);
  }

  // Takes an existing repository instead of a provider, so a caller that already holds a
  // LoginRepository can build the use case directly.
  public static SearchAddressImpl newInstance(LoginRepository loginRepository) {
    return new SearchAddressImpl(loginRepository);
  }
}
