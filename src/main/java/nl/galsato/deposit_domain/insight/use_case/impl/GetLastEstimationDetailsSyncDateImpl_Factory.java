/*
 * Builds GetLastEstimationDetailsSyncDateImpl for Dagger from providers of AccountDatabase.Factory
 * and GetEstimationDetailsSyncKey. The constructor and create() only keep the providers. get()
 * resolves both and passes them to newInstance, database factory first, which calls the
 * constructor. Its dependency pair matches that of the factory for
 * StoreLastEstimationDetailsSyncDateImpl.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.GetEstimationDetailsSyncKey;
import nl.galsato.shared.persistance.AccountDatabase;

public final class GetLastEstimationDetailsSyncDateImpl_Factory implements Factory<GetLastEstimationDetailsSyncDateImpl> {
  private final Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider;

  /**
   * Provider for the sync-key use case, resolved on every get() call.
   */
  private final Provider<GetEstimationDetailsSyncKey> getEstimationDetailsSyncKeyProvider;

  public GetLastEstimationDetailsSyncDateImpl_Factory(
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<GetEstimationDetailsSyncKey> getEstimationDetailsSyncKeyProvider) {
    this.accountDatabaseFactoryProvider = accountDatabaseFactoryProvider;
    this.getEstimationDetailsSyncKeyProvider = getEstimationDetailsSyncKeyProvider;
  }

  @Override
  public GetLastEstimationDetailsSyncDateImpl get() {
    // Returns a fresh object on each call. The argument order here mirrors the constructor's
    // parameter order.
    return newInstance(accountDatabaseFactoryProvider.get(), getEstimationDetailsSyncKeyProvider.get());
  }

  public static GetLastEstimationDetailsSyncDateImpl_Factory create(
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<GetEstimationDetailsSyncKey> getEstimationDetailsSyncKeyProvider) {
    return new GetLastEstimationDetailsSyncDateImpl_Factory(accountDatabaseFactoryProvider, getEstimationDetailsSyncKeyProvider);
  }

  public static GetLastEstimationDetailsSyncDateImpl newInstance(
      AccountDatabase.Factory accountDatabaseFactory,
      GetEstimationDetailsSyncKey getEstimationDetailsSyncKey) {
    return new GetLastEstimationDetailsSyncDateImpl(accountDatabaseFactory, getEstimationDetailsSyncKey);
  }
}
