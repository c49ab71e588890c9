/*
 * Opens an AccountDatabase for a given GALSATOAccount. The Android Context and the
 * UpdateInsightItems use case come from injected providers, and the account comes from the caller.
 * The providers are kept unresolved until get, which hands all three values to newInstance.
 */
package nl.galsato.shared.persistance;

import android.content.Context;

import javax.inject.Provider;

import nl.galsato.shared.account.models.GALSATOAccount;
import nl.galsato.shared.persistance.use_case.UpdateInsightItems;

public final class AccountDatabase_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateInsightItems> updateInsightItemsProvider;

  /**
   * Stores the providers only; no Context or UpdateInsightItems is fetched at construction.
   */
  public AccountDatabase_Factory(Provider<Context> contextProvider,
      Provider<UpdateInsightItems> updateInsightItemsProvider) {
    this.contextProvider = contextProvider;
    this.updateInsightItemsProvider = updateInsightItemsProvider;
  }

  /**
   * Context and UpdateInsightItems are read from their providers on each call, and the
   * GALSATOAccount comes from the caller, so each call opens a separate AccountDatabase.
   */
  public AccountDatabase get(GALSATOAccount account) {
    return newInstance(contextProvider.get(), updateInsightItemsProvider.get(), account);
  }

  public static AccountDatabase_Factory create(Provider<Context> contextProvider,
      Provider<UpdateInsightItems> updateInsightItemsProvider) {
    return new AccountDatabase_Factory(contextProvider, updateInsightItemsProvider);
  }

  /**
   * In this parameter order the account comes last, even though it is the only argument get
   * receives from its caller.
   */
  public static AccountDatabase newInstance(Context context,
      UpdateInsightItems updateInsightItems, GALSATOAccount account) {
    return new AccountDatabase(context, updateInsightItems, account);
  }
}
