/*
 * Supplies the LoadInitialData used for conventional addresses. The component calls create with
 * eight providers; each get() draws one value from every provider and passes them to the static
 * provide method, which delegates to the single LoadingViewModelModule instance and rejects a null
 * result. The loader built here takes consumptions via UpdateConsumptions, while the smart-address
 * factory instead takes approvals, readings, P4 statuses and tariffs. No result is cached, so
 * every get() builds a new loader unless the binding is scoped elsewhere.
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
import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.shared.repositories.use_case.UpdateAddressMetaData;
import nl.galsato.shared.repositories.use_case.UpdateConsumptions;

public final class LoadingViewModelModule_ProvideLoadInitialDataForConventionalFactory implements Factory<LoadInitialData> {
  /**
   * Every field is a Provider rather than the value itself, so each dependency is resolved only
   * when get() runs, not when the factory is built.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider;

  private final Provider<UpdateAddressMetaData> updateAddressMetaDataProvider;

  private final Provider<UpdateEstimationCosts> updateEstimationCostsProvider;

  /**
   * Only this loader variant receives UpdateConsumptions; the smart-address factory has no such
   * provider.
   */
  private final Provider<UpdateConsumptions> updateConsumptionsProvider;

  /**
   * The GALSATO-plus flag, smart-charging load and Weldator-account check come in through the last
   * three fields, the same three the smart-address factory takes, so both loaders share that part
   * of their inputs.
   */
  private final Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider;

  private final Provider<DoSmartChargingInitialLoad> doSmartChargingInitialLoadProvider;

  private final Provider<UserHasWeldatorAccount> userHasWeldatorAccountProvider;

  public LoadingViewModelModule_ProvideLoadInitialDataForConventionalFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<UpdateAddressMetaData> updateAddressMetaDataProvider,
      Provider<UpdateEstimationCosts> updateEstimationCostsProvider,
      Provider<UpdateConsumptions> updateConsumptionsProvider,
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider,
      Provider<DoSmartChargingInitialLoad> doSmartChargingInitialLoadProvider,
      Provider<UserHasWeldatorAccount> userHasWeldatorAccountProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountDatabaseFactoryProvider = accountDatabaseFactoryProvider;
    this.updateAddressMetaDataProvider = updateAddressMetaDataProvider;
    this.updateEstimationCostsProvider = updateEstimationCostsProvider;
    this.updateConsumptionsProvider = updateConsumptionsProvider;
    this.isGALSATOPlusEnabledProvider = isGALSATOPlusEnabledProvider;
    this.doSmartChargingInitialLoadProvider = doSmartChargingInitialLoadProvider;
    this.userHasWeldatorAccountProvider = userHasWeldatorAccountProvider;
  }

  /**
   * Draws all eight dependencies in declaration order and builds a fresh loader on each call; a
   * failure in any provider propagates out of get() before the module method runs.
   */
  @Override
  public LoadInitialData get() {
    return provideLoadInitialDataForConventional(dispatcherProvider.get(), accountDatabaseFactoryProvider.get(), updateAddressMetaDataProvider.get(), updateEstimationCostsProvider.get(), updateConsumptionsProvider.get(), isGALSATOPlusEnabledProvider.get(), doSmartChargingInitialLoadProvider.get(), userHasWeldatorAccountProvider.get());
  }

  /**
   * Kept separate from the constructor so the component can wire the factory once and call get()
   * later as often as it needs.
   */
  public static LoadingViewModelModule_ProvideLoadInitialDataForConventionalFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<UpdateAddressMetaData> updateAddressMetaDataProvider,
      Provider<UpdateEstimationCosts> updateEstimationCostsProvider,
      Provider<UpdateConsumptions> updateConsumptionsProvider,
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider,
      Provider<DoSmartChargingInitialLoad> doSmartChargingInitialLoadProvider,
      Provider<UserHasWeldatorAccount> userHasWeldatorAccountProvider) {
    return new LoadingViewModelModule_ProvideLoadInitialDataForConventionalFactory(dispatcherProvider, accountDatabaseFactoryProvider, updateAddressMetaDataProvider, updateEstimationCostsProvider, updateConsumptionsProvider, isGALSATOPlusEnabledProvider, doSmartChargingInitialLoadProvider, userHasWeldatorAccountProvider);
  }

  /**
   * Static so callers holding the eight values can build the loader without providers; the
   * argument order must match the module method exactly, because several arguments could be
   * swapped without a type error only if their types matched, and here each type differs.
   */
  public static LoadInitialData provideLoadInitialDataForConventional(
      DispatcherProvider dispatcher, AccountDatabase.Factory accountDatabaseFactory,
      UpdateAddressMetaData updateAddressMetaData,
      UpdateEstimationCosts updateEstimationCosts, UpdateConsumptions updateConsumptions,
      IsGALSATOPlusEnabled isGALSATOPlusEnabled, DoSmartChargingInitialLoad doSmartChargingInitialLoad,
      UserHasWeldatorAccount userHasWeldatorAccount) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of this binding can rely on a non-null LoadInitialData.
    return Preconditions.checkNotNullFromProvides(LoadingViewModelModule.INSTANCE.provideLoadInitialDataForConventional(dispatcher, accountDatabaseFactory, updateAddressMetaData, updateEstimationCosts, updateConsumptions, isGALSATOPlusEnabled, doSmartChargingInitialLoad, userHasWeldatorAccount));
  }
}
