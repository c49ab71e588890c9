/*
 * Builds AccountDatabaseInsightCompareRepo instances for Dagger from two stored providers, one for
 * the account repository and one for the account-database factory. Each get() call pulls a value
 * from both providers and hands them to the static newInstance, which runs the constructor.
 * create() is the static way a component obtains this factory.
 */
package nl.galsato.insight.android_views.compare;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.AccountRepository;
import nl.galsato.shared.persistance.AccountDatabase;

public final class AccountDatabaseInsightCompareRepo_Factory implements Factory<AccountDatabaseInsightCompareRepo> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public AccountDatabaseInsightCompareRepo_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public AccountDatabaseInsightCompareRepo get() {
    // Both providers are asked on every call, in constructor order, and nothing is cached here, so
    // whether instances are shared depends on the providers passed in.
    return newInstance(accountRepositoryProvider.get(), dbFactoryProvider.get());
  }

  public static AccountDatabaseInsightCompareRepo_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new AccountDatabaseInsightCompareRepo_Factory(accountRepositoryProvider, dbFactoryProvider);
  }

  public static AccountDatabaseInsightCompareRepo newInstance(
      AccountRepository accountRepository, AccountDatabase.Factory dbFactory) {
    return new AccountDatabaseInsightCompareRepo(accountRepository, dbFactory);
  }
}
