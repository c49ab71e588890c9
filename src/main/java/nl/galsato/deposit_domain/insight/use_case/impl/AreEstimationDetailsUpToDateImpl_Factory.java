/*
 * Builds AreEstimationDetailsUpToDateImpl instances for Dagger from two providers, one for
 * AccountDatabase.Factory and one for GetLastEstimationDetailsSyncDate. Each get() resolves both
 * providers and hands the results to newInstance, which calls the constructor in that argument
 * order. create() only wraps the providers and resolves nothing.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.GetLastEstimationDetailsSyncDate;
import nl.galsato.shared.persistance.AccountDatabase;

public final class AreEstimationDetailsUpToDateImpl_Factory implements Factory<AreEstimationDetailsUpToDateImpl> {
  private final Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider;

  private final Provider<GetLastEstimationDetailsSyncDate> getLastEstimationDetailsSyncDateProvider;

  public AreEstimationDetailsUpToDateImpl_Factory(
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<GetLastEstimationDetailsSyncDate> getLastEstimationDetailsSyncDateProvider) {
    this.accountDatabaseFactoryProvider = accountDatabaseFactoryProvider;
    this.getLastEstimationDetailsSyncDateProvider = getLastEstimationDetailsSyncDateProvider;
  }

  @Override
  public AreEstimationDetailsUpToDateImpl get() {
    // Both providers are queried on every call, so each call yields a new object. Whether the
    // dependencies themselves are shared depends on how their providers are scoped.
    return newInstance(accountDatabaseFactoryProvider.get(), getLastEstimationDetailsSyncDateProvider.get());
  }

  public static AreEstimationDetailsUpToDateImpl_Factory create(
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<GetLastEstimationDetailsSyncDate> getLastEstimationDetailsSyncDateProvider) {
    return new AreEstimationDetailsUpToDateImpl_Factory(accountDatabaseFactoryProvider, getLastEstimationDetailsSyncDateProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static AreEstimationDetailsUpToDateImpl newInstance(
      AccountDatabase.Factory accountDatabaseFactory,
      GetLastEstimationDetailsSyncDate getLastEstimationDetailsSyncDate) {
    return new AreEstimationDetailsUpToDateImpl(accountDatabaseFactory, getLastEstimationDetailsSyncDate);
  }
}
