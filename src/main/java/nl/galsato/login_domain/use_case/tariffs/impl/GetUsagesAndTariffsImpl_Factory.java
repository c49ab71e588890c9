/*
 * Builds GetUsagesAndTariffsImpl for Dagger from an AccountRepository: get() asks the stored
 * Provider for the repository and passes it through newInstance to the constructor, so each call
 * yields a new object.
 */
package nl.galsato.login_domain.use_case.tariffs.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.AccountRepository;

public final class GetUsagesAndTariffsImpl_Factory implements Factory<GetUsagesAndTariffsImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetUsagesAndTariffsImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetUsagesAndTariffsImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Only wraps the given provider without calling it, so no repository is fetched until get()
   * runs.
   */
  public static GetUsagesAndTariffsImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetUsagesAndTariffsImpl_Factory(accountRepositoryProvider);
  }

  public static GetUsagesAndTariffsImpl newInstance(AccountRepository accountRepository) {
    return new GetUsagesAndTariffsImpl(accountRepository);
  }
}
