/*
 * Assembles one AccountDatabaseCustomerDataRepo per call.
 * AccountDatabaseCustomerDataRepo_Factory_Impl forwards its create(account) to get here, so this
 * class is the last step of that creation path.
 */
package nl.galsato.shared.repositories;

import javax.inject.Provider;

import nl.galsato.shared.DispatcherProvider;
import nl.galsato.shared.account.models.GALSATOAccount;
import nl.galsato.shared.persistance.AccountDatabase;

/**
 * Not a Factory itself. The caller supplies the GALSATOAccount, while the dispatchers and the
 * database factory come from providers.
 */
public final class AccountDatabaseCustomerDataRepo_Factory {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AccountDatabase.Factory> databaseFactoryProvider;

  public AccountDatabaseCustomerDataRepo_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<AccountDatabase.Factory> databaseFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.databaseFactoryProvider = databaseFactoryProvider;
  }

  public AccountDatabaseCustomerDataRepo get(GALSATOAccount account) {
    // Both providers are queried on each call, so whether repos built for different accounts share
    // dispatcher and database-factory instances depends on those providers' scopes.
    return newInstance(account, dispatchersProvider.get(), databaseFactoryProvider.get());
  }

  public static AccountDatabaseCustomerDataRepo_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AccountDatabase.Factory> databaseFactoryProvider) {
    return new AccountDatabaseCustomerDataRepo_Factory(dispatchersProvider, databaseFactoryProvider);
  }

  /**
   * Static path for when all three dependencies are already in hand; the argument order mirrors
   * the repo constructor.
   */
  public static AccountDatabaseCustomerDataRepo newInstance(GALSATOAccount account,
      DispatcherProvider dispatchers, AccountDatabase.Factory databaseFactory) {
    return new AccountDatabaseCustomerDataRepo(account, dispatchers, databaseFactory);
  }
}
