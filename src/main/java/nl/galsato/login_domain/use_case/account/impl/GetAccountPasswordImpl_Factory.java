/*
 * Builds GetAccountPasswordImpl objects for Dagger from the Android AccountManager, the
 * AccountRepository and a DecodePassword use case. Each get() asks all three held providers again
 * and constructs a new GetAccountPasswordImpl from their results. Whether those dependencies are
 * shared across instances depends on the bindings behind the providers.
 */
package nl.galsato.login_domain.use_case.account.impl;

import android.accounts.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.AccountRepository;
import nl.galsato.login_domain.use_case.account.DecodePassword;

public final class GetAccountPasswordImpl_Factory implements Factory<GetAccountPasswordImpl> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  /**
   * Only the DecodePassword interface is injected here; which implementation backs it is set by
   * the binding.
   */
  private final Provider<DecodePassword> decodePasswordProvider;

  public GetAccountPasswordImpl_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<DecodePassword> decodePasswordProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.decodePasswordProvider = decodePasswordProvider;
  }

  @Override
  public GetAccountPasswordImpl get() {
    // Resolution runs AccountManager first and DecodePassword last. If any provider throws, no
    // instance is produced.
    return newInstance(accountManagerProvider.get(), accountRepoProvider.get(), decodePasswordProvider.get());
  }

  public static GetAccountPasswordImpl_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<DecodePassword> decodePasswordProvider) {
    return new GetAccountPasswordImpl_Factory(accountManagerProvider, accountRepoProvider, decodePasswordProvider);
  }

  /**
   * This takes plain values, in the same order as the constructor.
   */
  public static GetAccountPasswordImpl newInstance(AccountManager accountManager,
      AccountRepository accountRepository, DecodePassword decodePassword) {
    return new GetAccountPasswordImpl(accountManager, accountRepository, decodePassword);
  }
}
