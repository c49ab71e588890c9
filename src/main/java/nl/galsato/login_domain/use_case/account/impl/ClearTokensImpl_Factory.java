/*
 * Supplies ClearTokensImpl instances to Dagger. Each is built around the AccountRepository that
 * the held provider returns when get() runs, and nothing is cached here, so every call constructs
 * a new ClearTokensImpl.
 */
package nl.galsato.login_domain.use_case.account.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.AccountRepository;

public final class ClearTokensImpl_Factory implements Factory<ClearTokensImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ClearTokensImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ClearTokensImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static ClearTokensImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ClearTokensImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the object without a Provider.
   */
  public static ClearTokensImpl newInstance(AccountRepository accountRepository) {
    return new ClearTokensImpl(accountRepository);
  }
}
