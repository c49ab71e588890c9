/*
 * Supplies GetTransactionDetailsUsingRoom to Dagger with two dependencies, a GetActiveAccount use
 * case and an AccountDatabase.Factory. get() resolves both from their providers, active account
 * first, and passes them to newInstance, whose parameter order matches the constructor's.
 */
package nl.galsato.transactions.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

public final class GetTransactionDetailsUsingRoom_Factory implements Factory<GetTransactionDetailsUsingRoom> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  /**
   * The provider yields the nested AccountDatabase.Factory type, not the database itself, even
   * though the field and parameter names say DB.
   */
  private final Provider<AccountDatabase.Factory> accountDBProvider;

  public GetTransactionDetailsUsingRoom_Factory(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDBProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.accountDBProvider = accountDBProvider;
  }

  @Override
  public GetTransactionDetailsUsingRoom get() {
    // Both providers are queried on every call, so each new use case receives whatever the graph
    // supplies at that moment.
    return newInstance(getActiveAccountProvider.get(), accountDBProvider.get());
  }

  public static GetTransactionDetailsUsingRoom_Factory create(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDBProvider) {
    return new GetTransactionDetailsUsingRoom_Factory(getActiveAccountProvider, accountDBProvider);
  }

  public static GetTransactionDetailsUsingRoom newInstance(GetActiveAccount getActiveAccount,
      AccountDatabase.Factory accountDB) {
    return new GetTransactionDetailsUsingRoom(getActiveAccount, accountDB);
  }
}
