/*
 * Supplies GetMeteringPointTypesImpl objects to Dagger: the factory keeps a Provider of
 * AccountRepository, and each get() takes a repository from it and hands it to newInstance, which
 * calls the constructor.
 */
package nl.galsato.login_domain.use_case.tariffs.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.AccountRepository;

public final class GetMeteringPointTypesImpl_Factory implements Factory<GetMeteringPointTypesImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetMeteringPointTypesImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetMeteringPointTypesImpl get() {
    // Every call resolves the provider again and builds a new use-case object; no instance is kept
    // in this factory.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetMeteringPointTypesImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetMeteringPointTypesImpl_Factory(accountRepositoryProvider);
  }

  public static GetMeteringPointTypesImpl newInstance(AccountRepository accountRepository) {
    return new GetMeteringPointTypesImpl(accountRepository);
  }
}
