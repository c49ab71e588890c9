/*
 * Supplies GetAddressMetaData objects, each built from a GetActiveAccount use case and an
 * AccountDatabase.Factory. get resolves both providers at call time, account first and database
 * factory second, and hands them to newInstance, the one place that calls the constructor. create
 * only wraps two providers into a new factory and resolves neither.
 */
package nl.galsato.advice.measures.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

public final class GetAddressMetaData_Factory implements Factory<GetAddressMetaData> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  /**
   * Holds a provider of the nested AccountDatabase.Factory type; what reaches GetAddressMetaData
   * is that factory object, not an opened database.
   */
  private final Provider<AccountDatabase.Factory> accountDbFactoryProvider;

  public GetAddressMetaData_Factory(Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDbFactoryProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.accountDbFactoryProvider = accountDbFactoryProvider;
  }

  @Override
  public GetAddressMetaData get() {
    return newInstance(getActiveAccountProvider.get(), accountDbFactoryProvider.get());
  }

  public static GetAddressMetaData_Factory create(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDbFactoryProvider) {
    return new GetAddressMetaData_Factory(getActiveAccountProvider, accountDbFactoryProvider);
  }

  public static GetAddressMetaData newInstance(GetActiveAccount getActiveAccount,
      AccountDatabase.Factory accountDbFactory) {
    return new GetAddressMetaData(getActiveAccount, accountDbFactory);
  }
}
