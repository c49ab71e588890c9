/*
 * Supplies Dagger with LocalContactDataSourceUsingRoom objects, each built from an
 * AccountDatabase.Factory and a GetActiveAccount taken from injected providers. create() only
 * wraps the providers and resolves nothing. get() asks both providers at call time and hands their
 * values to newInstance, which calls the constructor directly.
 */
package nl.galsato.compose.profile.data.datasource.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

public final class LocalContactDataSourceUsingRoom_Factory implements Factory<LocalContactDataSourceUsingRoom> {
  /**
   * Held as a provider rather than a value, so each get() call resolves it again; whether that
   * yields a shared or a new object depends on how the binding is scoped.
   */
  private final Provider<AccountDatabase.Factory> accountDbFactoryProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  public LocalContactDataSourceUsingRoom_Factory(
      Provider<AccountDatabase.Factory> accountDbFactoryProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    this.accountDbFactoryProvider = accountDbFactoryProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
  }

  @Override
  public LocalContactDataSourceUsingRoom get() {
    // Builds a new data source on every call, resolving the database factory before the active
    // account.
    return newInstance(accountDbFactoryProvider.get(), getActiveAccountProvider.get());
  }

  public static LocalContactDataSourceUsingRoom_Factory create(
      Provider<AccountDatabase.Factory> accountDbFactoryProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    return new LocalContactDataSourceUsingRoom_Factory(accountDbFactoryProvider, getActiveAccountProvider);
  }

  /**
   * Static, so callers that already hold both values can build the data source without any
   * providers.
   */
  public static LocalContactDataSourceUsingRoom newInstance(AccountDatabase.Factory accountDbFactory,
      GetActiveAccount getActiveAccount) {
    return new LocalContactDataSourceUsingRoom(accountDbFactory, getActiveAccount);
  }
}
