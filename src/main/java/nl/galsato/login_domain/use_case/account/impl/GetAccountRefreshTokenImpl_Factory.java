/*
 * Supplies GetAccountRefreshTokenImpl instances to Dagger, each built around whatever
 * AccountRepository the held provider returns at the moment get() is called. No result is cached,
 * so every call constructs a new object.
 */
package nl.galsato.login_domain.use_case.account.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.AccountRepository;

public final class GetAccountRefreshTokenImpl_Factory implements Factory<GetAccountRefreshTokenImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetAccountRefreshTokenImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetAccountRefreshTokenImpl get() {
    // The provider is asked again on each call rather than once when this factory is constructed.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetAccountRefreshTokenImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetAccountRefreshTokenImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Lets callers with a repository in hand build the use case without a Provider.
   */
  public static GetAccountRefreshTokenImpl newInstance(AccountRepository accountRepository) {
    return new GetAccountRefreshTokenImpl(accountRepository);
  }
}
