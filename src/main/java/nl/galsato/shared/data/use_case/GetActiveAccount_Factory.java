/*
 * Produces GetActiveAccount objects for Dagger by reading the Android AccountManager from its
 * provider on each get call and passing it to newInstance, which calls the constructor directly.
 */
package nl.galsato.shared.data.use_case;

import android.accounts.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveAccount_Factory implements Factory<GetActiveAccount> {
  private final Provider<AccountManager> accountManagerProvider;

  public GetActiveAccount_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public GetActiveAccount get() {
    return newInstance(accountManagerProvider.get());
  }

  public static GetActiveAccount_Factory create(Provider<AccountManager> accountManagerProvider) {
    return new GetActiveAccount_Factory(accountManagerProvider);
  }

  /**
   * Lets a caller build the use case from an AccountManager it already holds, skipping the
   * provider.
   */
  public static GetActiveAccount newInstance(AccountManager accountManager) {
    return new GetActiveAccount(accountManager);
  }
}
