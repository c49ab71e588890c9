/*
 * Supplies GetCurrentUserImpl instances by resolving a GetActiveAccount provider and an
 * AccountDatabase.Factory provider on each get call and forwarding both to newInstance; create
 * only stores the providers for later use.
 */
package nl.galsato.shared.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

public final class GetCurrentUserImpl_Factory implements Factory<GetCurrentUserImpl> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  /**
   * This provider yields an AccountDatabase.Factory, not a database, and its value is passed as
   * the second constructor argument.
   */
  private final Provider<AccountDatabase.Factory> accountDBProvider;

  public GetCurrentUserImpl_Factory(Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDBProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.accountDBProvider = accountDBProvider;
  }

  @Override
  public GetCurrentUserImpl get() {
    return newInstance(getActiveAccountProvider.get(), accountDBProvider.get());
  }

  public static GetCurrentUserImpl_Factory create(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDBProvider) {
    return new GetCurrentUserImpl_Factory(getActiveAccountProvider, accountDBProvider);
  }

  /**
   * This is the direct construction path that get uses, and it can also be called without any
   * providers.
   */
  public static GetCurrentUserImpl newInstance(GetActiveAccount getActiveAccount,
      AccountDatabase.Factory accountDB) {
    return new GetCurrentUserImpl(getActiveAccount, accountDB);
  }
}
