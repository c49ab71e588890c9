/*
 * Builds SyncReadingsImpl for Dagger from an Android Context and a GetActiveAccount use case, each
 * taken from its own provider when get runs. create wraps the providers in a new factory.
 * newInstance takes values that are already resolved and calls the constructor directly.
 */
package nl.galsato.service.accountimport.readings.data.use_case;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;

@SuppressWarnings("all")
public final class SyncReadingsImpl_Factory implements Factory<SyncReadingsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  public SyncReadingsImpl_Factory(Provider<Context> contextProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    this.contextProvider = contextProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
  }

  @Override
  public SyncReadingsImpl get() {
    // Context is fetched before GetActiveAccount, matching the constructor's parameter order.
    // Every call yields a new SyncReadingsImpl.
    return newInstance(contextProvider.get(), getActiveAccountProvider.get());
  }

  public static SyncReadingsImpl_Factory create(Provider<Context> contextProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    return new SyncReadingsImpl_Factory(contextProvider, getActiveAccountProvider);
  }

  public static SyncReadingsImpl newInstance(Context context, GetActiveAccount getActiveAccount) {
    return new SyncReadingsImpl(context, getActiveAccount);
  }
}
