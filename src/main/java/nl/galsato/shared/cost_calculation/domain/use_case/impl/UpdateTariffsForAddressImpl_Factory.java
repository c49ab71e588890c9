/*
 * Assembles UpdateTariffsForAddressImpl from four dependencies: a TariffsRepository, an
 * AccountDatabase.Factory, and the StoreLastSyncDate and GetLastSyncDate use cases. The factory
 * keeps one provider for each, stores them in create or the constructor, and resolves all four
 * only when get is called. get then hands them to newInstance, which calls the target constructor
 * in the same fixed order. Because the two sync-date use cases come from their own providers, each
 * get call receives new or shared instances depending on how those providers are bound.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.cost_calculation.domain.repository.TariffsRepository;
import nl.galsato.shared.cost_calculation.domain.use_case.GetLastSyncDate;
import nl.galsato.shared.cost_calculation.domain.use_case.StoreLastSyncDate;
import nl.galsato.shared.persistance.AccountDatabase;

public final class UpdateTariffsForAddressImpl_Factory implements Factory<UpdateTariffsForAddressImpl> {
  private final Provider<TariffsRepository> repoProvider;

  private final Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider;

  private final Provider<StoreLastSyncDate> storeLastSyncDateProvider;

  private final Provider<GetLastSyncDate> getLastSyncDateProvider;

  public UpdateTariffsForAddressImpl_Factory(Provider<TariffsRepository> repoProvider,
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<StoreLastSyncDate> storeLastSyncDateProvider,
      Provider<GetLastSyncDate> getLastSyncDateProvider) {
    this.repoProvider = repoProvider;
    this.accountDatabaseFactoryProvider = accountDatabaseFactoryProvider;
    this.storeLastSyncDateProvider = storeLastSyncDateProvider;
    this.getLastSyncDateProvider = getLastSyncDateProvider;
  }

  @Override
  public UpdateTariffsForAddressImpl get() {
    // All four providers are resolved on every call, and the positional order (repository,
    // database factory, store, get) must stay aligned with newInstance.
    return newInstance(repoProvider.get(), accountDatabaseFactoryProvider.get(), storeLastSyncDateProvider.get(), getLastSyncDateProvider.get());
  }

  public static UpdateTariffsForAddressImpl_Factory create(Provider<TariffsRepository> repoProvider,
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<StoreLastSyncDate> storeLastSyncDateProvider,
      Provider<GetLastSyncDate> getLastSyncDateProvider) {
    return new UpdateTariffsForAddressImpl_Factory(repoProvider, accountDatabaseFactoryProvider, storeLastSyncDateProvider, getLastSyncDateProvider);
  }

  public static UpdateTariffsForAddressImpl newInstance(TariffsRepository repo,
      AccountDatabase.Factory accountDatabaseFactory, StoreLastSyncDate storeLastSyncDate,
      GetLastSyncDate getLastSyncDate) {
    return new UpdateTariffsForAddressImpl(repo, accountDatabaseFactory, storeLastSyncDate, getLastSyncDate);
  }
}
