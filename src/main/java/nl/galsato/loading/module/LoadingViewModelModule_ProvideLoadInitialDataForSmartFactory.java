/*
 * Supplies the LoadInitialData used for smart addresses. The component calls create with eleven
 * providers; each get() draws one value from every provider and passes them to the static provide
 * method, which delegates to the single LoadingViewModelModule instance and rejects a null result.
 * Compared with the conventional-address factory, this one adds approvals, readings, P4 statuses
 * and tariffs for the address, and drops UpdateConsumptions. Nothing is cached here, so every
 * get() builds a new loader unless scoping is applied elsewhere.
 */
package nl.galsato.loading.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.UpdateEstimationCosts;
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled;
import nl.galsato.engieplus.domain.smart_charging.use_case.DoSmartChargingInitialLoad;
import nl.galsato.engieplus.domain.use_case.UserHasWeldatorAccount;
import nl.galsato.loading.use_case.LoadInitialData;
import nl.galsato.shared.DispatcherProvider;
import nl.galsato.shared.cost_calculation.domain.use_case.UpdateTariffsForAddress;
import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.shared.repositories.use_case.UpdateAddressMetaData;
import nl.galsato.shared.repositories.use_case.UpdateApprovals;
import nl.galsato.shared.repositories.use_case.UpdateP4Statuses;
import nl.galsato.shared.repositories.use_case.UpdateReadings;

public final class LoadingViewModelModule_ProvideLoadInitialDataForSmartFactory implements Factory<LoadInitialData> {
  /**
   * Every field holds a Provider, so each dependency is resolved only when get() runs and may
   * yield a new instance per call depending on its own scope.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider;

  /**
   * The approvals, readings and P4-status update use cases appear only in this variant; the
   * conventional-address factory takes none of them.
   */
  private final Provider<UpdateApprovals> updateApprovalsProvider;

  private final Provider<UpdateReadings> updateReadingsProvider;

  private final Provider<UpdateP4Statuses> updateP4StatusesProvider;

  /**
   * Address metadata and estimation costs are updated by both loader variants, so these two
   * providers match fields in the conventional-address factory.
   */
  private final Provider<UpdateAddressMetaData> updateAddressMetaDataProvider;

  private final Provider<UpdateEstimationCosts> updateEstimationCostsProvider;

  /**
   * Tariff updates for the address are taken only by this smart-address variant.
   */
  private final Provider<UpdateTariffsForAddress> updateTariffsForAddressProvider;

  /**
   * The GALSATO-plus flag, smart-charging load and Weldator-account check are the same three
   * inputs the conventional-address factory ends with.
   */
  private final Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider;

  private final Provider<DoSmartChargingInitialLoad> doSmartChargingInitialLoadProvider;

  private final Provider<UserHasWeldatorAccount> userHasWeldatorAccountProvider;

  public LoadingViewModelModule_ProvideLoadInitialDataForSmartFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<UpdateApprovals> updateApprovalsProvider,
      Provider<UpdateReadings> updateReadingsProvider,
      Provider<UpdateP4Statuses> updateP4StatusesProvider,
      Provider<UpdateAddressMetaData> updateAddressMetaDataProvider,
      Provider<UpdateEstimationCosts> updateEstimationCostsProvider,
      Provider<UpdateTariffsForAddress> updateTariffsForAddressProvider,
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider,
      Provider<DoSmartChargingInitialLoad> doSmartChargingInitialLoadProvider,
      Provider<UserHasWeldatorAccount> userHasWeldatorAccountProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountDatabaseFactoryProvider = accountDatabaseFactoryProvider;
    this.updateApprovalsProvider = updateApprovalsProvider;
    this.updateReadingsProvider = updateReadingsProvider;
    this.updateP4StatusesProvider = updateP4StatusesProvider;
    this.updateAddressMetaDataProvider = updateAddressMetaDataProvider;
    this.updateEstimationCostsProvider = updateEstimationCostsProvider;
    this.updateTariffsForAddressProvider = updateTariffsForAddressProvider;
    this.isGALSATOPlusEnabledProvider = isGALSATOPlusEnabledProvider;
    this.doSmartChargingInitialLoadProvider = doSmartChargingInitialLoadProvider;
    this.userHasWeldatorAccountProvider = userHasWeldatorAccountProvider;
  }

  /**
   * Draws all eleven dependencies in declaration order and builds a fresh loader on each call; if
   * any provider throws, get() fails before the module method is reached.
   */
  @Override
  public LoadInitialData get() {
    return provideLoadInitialDataForSmart(dispatcherProvider.get(), accountDatabaseFactoryProvider.get(), updateApprovalsProvider.get(), updateReadingsProvider.get(), updateP4StatusesProvider.get(), updateAddressMetaDataProvider.get(), updateEstimationCostsProvider.get(), updateTariffsForAddressProvider.get(), isGALSATOPlusEnabledProvider.get(), doSmartChargingInitialLoadProvider.get(), userHasWeldatorAccountProvider.get());
  }

  /**
   * Kept apart from the constructor so the component can wire this factory once and call get()
   * whenever a smart-address loader is needed.
   */
  public static LoadingViewModelModule_ProvideLoadInitialDataForSmartFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<UpdateApprovals> updateApprovalsProvider,
      Provider<UpdateReadings> updateReadingsProvider,
      Provider<UpdateP4Statuses> updateP4StatusesProvider,
      Provider<UpdateAddressMetaData> updateAddressMetaDataProvider,
      Provider<UpdateEstimationCosts> updateEstimationCostsProvider,
      Provider<UpdateTariffsForAddress> updateTariffsForAddressProvider,
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider,
      Provider<DoSmartChargingInitialLoad> doSmartChargingInitialLoadProvider,
      Provider<UserHasWeldatorAccount> userHasWeldatorAccountProvider) {
    return new LoadingViewModelModule_ProvideLoadInitialDataForSmartFactory(dispatcherProvider, accountDatabaseFactoryProvider, updateApprovalsProvider, updateReadingsProvider, updateP4StatusesProvider, updateAddressMetaDataProvider, updateEstimationCostsProvider, updateTariffsForAddressProvider, isGALSATOPlusEnabledProvider, doSmartChargingInitialLoadProvider, userHasWeldatorAccountProvider);
  }

  /**
   * Static so code already holding all eleven values can build the loader without providers; the
   * order must match the module method, since each position has its own type and a reordering
   * would not compile.
   */
  public static LoadInitialData provideLoadInitialDataForSmart(DispatcherProvider dispatcher,
      AccountDatabase.Factory accountDatabaseFactory, UpdateApprovals updateApprovals,
      UpdateReadings updateReadings, UpdateP4Statuses updateP4Statuses,
      UpdateAddressMetaData updateAddressMetaData, UpdateEstimationCosts updateEstimationCosts,
      UpdateTariffsForAddress updateTariffsForAddress, IsGALSATOPlusEnabled isGALSATOPlusEnabled,
      DoSmartChargingInitialLoad doSmartChargingInitialLoad,
      UserHasWeldatorAccount userHasWeldatorAccount) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so every consumer of this binding receives a non-null LoadInitialData.
    return Preconditions.checkNotNullFromProvides(LoadingViewModelModule.INSTANCE.provideLoadInitialDataForSmart(dispatcher, accountDatabaseFactory, updateApprovals, updateReadings, updateP4Statuses, updateAddressMetaData, updateEstimationCosts, updateTariffsForAddress, isGALSATOPlusEnabled, doSmartChargingInitialLoad, userHasWeldatorAccount));
  }
}
