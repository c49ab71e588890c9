/*
 * Builds AccountRepositoryUsingAccountManager objects for Dagger from two providers: one gives an
 * AccountManager and one gives an account-type string. create only stores the providers. Each
 * later get call asks both providers again and passes their values to the repository's
 * constructor, so every call yields a new repository.
 */
package nl.galsato.login_data.repository;

import android.accounts.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryUsingAccountManager_Factory implements Factory<AccountRepositoryUsingAccountManager> {
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Supplies the second constructor argument, named accountTypeIdentifier there. Whatever String
   * this provider returns is passed on unchanged.
   */
  private final Provider<String> accountTypeProvider;

  public AccountRepositoryUsingAccountManager_Factory(
      Provider<AccountManager> accountManagerProvider, Provider<String> accountTypeProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  @Override
  public AccountRepositoryUsingAccountManager get() {
    return newInstance(accountManagerProvider.get(), accountTypeProvider.get());
  }

  public static AccountRepositoryUsingAccountManager_Factory create(
      Provider<AccountManager> accountManagerProvider, Provider<String> accountTypeProvider) {
    return new AccountRepositoryUsingAccountManager_Factory(accountManagerProvider, accountTypeProvider);
  }

  public static AccountRepositoryUsingAccountManager newInstance(AccountManager accountManager,
      String accountTypeIdentifier) {
    return new AccountRepositoryUsingAccountManager(accountManager, accountTypeIdentifier);
  }
}
