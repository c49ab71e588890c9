/*
 * Builds StoreLastEstimationDetailsSyncDateImpl for Dagger from providers of
 * AccountDatabase.Factory and GetEstimationDetailsSyncKey, the same pair that the last-sync-date
 * reader's factory uses. The providers stay unresolved until get(). It passes the database factory
 * first and the sync key second to newInstance, matching the constructor's parameter order.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.GetEstimationDetailsSyncKey;
import nl.galsato.shared.persistance.AccountDatabase;

public final class StoreLastEstimationDetailsSyncDateImpl_Factory implements Factory<StoreLastEstimationDetailsSyncDateImpl> {
  private final Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider;

  /**
   * Provider of the sync-key use case, resolved anew on every get().
   */
  private final Provider<GetEstimationDetailsSyncKey> getEstimationDetailsSyncKeyProvider;

  public StoreLastEstimationDetailsSyncDateImpl_Factory(
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<GetEstimationDetailsSyncKey> getEstimationDetailsSyncKeyProvider) {
    this.accountDatabaseFactoryProvider = accountDatabaseFactoryProvider;
    this.getEstimationDetailsSyncKeyProvider = getEstimationDetailsSyncKeyProvider;
  }

  @Override
  public StoreLastEstimationDetailsSyncDateImpl get() {
    // Nothing is cached here: each call resolves both providers and constructs a separate writer.
    return newInstance(accountDatabaseFactoryProvider.get(), getEstimationDetailsSyncKeyProvider.get());
  }

  public static StoreLastEstimationDetailsSyncDateImpl_Factory create(
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<GetEstimationDetailsSyncKey> getEstimationDetailsSyncKeyProvider) {
    return new StoreLastEstimationDetailsSyncDateImpl_Factory(accountDatabaseFactoryProvider, getEstimationDetailsSyncKeyProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static StoreLastEstimationDetailsSyncDateImpl newInstance(
      AccountDatabase.Factory accountDatabaseFactory,
      GetEstimationDetailsSyncKey getEstimationDetailsSyncKey) {
    return new StoreLastEstimationDetailsSyncDateImpl(accountDatabaseFactory, getEstimationDetailsSyncKey);
  }
}
