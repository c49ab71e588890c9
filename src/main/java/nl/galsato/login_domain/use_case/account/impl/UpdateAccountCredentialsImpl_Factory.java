/*
 * Builds UpdateAccountCredentialsImpl objects for Dagger from two providers, one for the account
 * repository and one for the password encoder. The static create method stores the providers once.
 * Each get then reads one value from each provider and passes them to newInstance, which calls the
 * constructor directly.
 */
package nl.galsato.login_domain.use_case.account.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.AccountRepository;
import nl.galsato.login_domain.use_case.account.EncodePassword;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAccountCredentialsImpl_Factory implements Factory<UpdateAccountCredentialsImpl> {
  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<EncodePassword> encodePasswordProvider;

  public UpdateAccountCredentialsImpl_Factory(Provider<AccountRepository> accountRepoProvider,
      Provider<EncodePassword> encodePasswordProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.encodePasswordProvider = encodePasswordProvider;
  }

  @Override
  public UpdateAccountCredentialsImpl get() {
    // Each call constructs a new UpdateAccountCredentialsImpl. Whether the repository and encoder
    // are shared between calls depends on the providers passed to create, not on this factory.
    return newInstance(accountRepoProvider.get(), encodePasswordProvider.get());
  }

  public static UpdateAccountCredentialsImpl_Factory create(
      Provider<AccountRepository> accountRepoProvider,
      Provider<EncodePassword> encodePasswordProvider) {
    return new UpdateAccountCredentialsImpl_Factory(accountRepoProvider, encodePasswordProvider);
  }

  public static UpdateAccountCredentialsImpl newInstance(AccountRepository accountRepo,
      EncodePassword encodePassword) {
    return new UpdateAccountCredentialsImpl(accountRepo, encodePassword);
  }
}
