/*
 * Builds UpdateEstimationCostsImpl objects from four injected sources: an account database
 * factory, an account-authenticated Retrofit factory, a check of whether estimation details are up
 * to date, and a store for the last estimation details sync date. The four providers sit unchanged
 * in final fields. get pulls one value from each provider and passes them to newInstance, which is
 * the only place the constructor is called. create and the public constructor are equal ways to
 * build this factory, and newInstance serves callers that already hold the dependencies.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.AreEstimationDetailsUpToDate;
import nl.galsato.deposit_domain.insight.use_case.StoreLastEstimationDetailsSyncDate;
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit;
import nl.galsato.shared.persistance.AccountDatabase;

public final class UpdateEstimationCostsImpl_Factory implements Factory<UpdateEstimationCostsImpl> {
  private final Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider;

  private final Provider<AccountAuthenticatedRetrofit.Factory> retrofitFactoryProvider;

  private final Provider<AreEstimationDetailsUpToDate> areEstimationDetailsUpToDateProvider;

  private final Provider<StoreLastEstimationDetailsSyncDate> storeLastEstimationDetailsSyncDateProvider;

  /**
   * Stores the providers without checking them, so a null provider only shows up as a
   * NullPointerException on the first get call.
   */
  public UpdateEstimationCostsImpl_Factory(
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<AccountAuthenticatedRetrofit.Factory> retrofitFactoryProvider,
      Provider<AreEstimationDetailsUpToDate> areEstimationDetailsUpToDateProvider,
      Provider<StoreLastEstimationDetailsSyncDate> storeLastEstimationDetailsSyncDateProvider) {
    this.accountDatabaseFactoryProvider = accountDatabaseFactoryProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.areEstimationDetailsUpToDateProvider = areEstimationDetailsUpToDateProvider;
    this.storeLastEstimationDetailsSyncDateProvider = storeLastEstimationDetailsSyncDateProvider;
  }

  @Override
  public UpdateEstimationCostsImpl get() {
    // Asks every provider again on each call and returns a new object each time; whether the four
    // dependencies are shared between calls depends on how each provider is scoped.
    return newInstance(accountDatabaseFactoryProvider.get(), retrofitFactoryProvider.get(), areEstimationDetailsUpToDateProvider.get(), storeLastEstimationDetailsSyncDateProvider.get());
  }

  public static UpdateEstimationCostsImpl_Factory create(
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<AccountAuthenticatedRetrofit.Factory> retrofitFactoryProvider,
      Provider<AreEstimationDetailsUpToDate> areEstimationDetailsUpToDateProvider,
      Provider<StoreLastEstimationDetailsSyncDate> storeLastEstimationDetailsSyncDateProvider) {
    return new UpdateEstimationCostsImpl_Factory(accountDatabaseFactoryProvider, retrofitFactoryProvider, areEstimationDetailsUpToDateProvider, storeLastEstimationDetailsSyncDateProvider);
  }

  public static UpdateEstimationCostsImpl newInstance(
      AccountDatabase.Factory accountDatabaseFactory,
      AccountAuthenticatedRetrofit.Factory retrofitFactory,
      AreEstimationDetailsUpToDate areEstimationDetailsUpToDate,
      StoreLastEstimationDetailsSyncDate storeLastEstimationDetailsSyncDate) {
    return new UpdateEstimationCostsImpl(accountDatabaseFactory, retrofitFactory, areEstimationDetailsUpToDate, storeLastEstimationDetailsSyncDate);
  }
}
