/*
 * Creates SyncDataWorker workers from the Context and WorkerParameters present when work runs,
 * plus eleven dependencies kept as providers. These cover usage widgets, a MerRepository, tariff
 * update and cost calculation use cases, estimation costs, measures, the IsGALSATOPlusEnabled and
 * UserHasWeldatorAccount checks, smart charging sync and a SyncStatusRepo.
 * SyncDataWorker_AssistedFactory_Impl calls get with the runtime pair. create wraps the
 * constructor for injection code, and newInstance builds a worker from values already resolved.
 */
package nl.galsato.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.advice.measures.use_case.RefreshMeasures;
import nl.galsato.deposit_domain.insight.use_case.UpdateEstimationCosts;
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled;
import nl.galsato.engieplus.domain.smart_charging.use_case.SyncSmartChargingData;
import nl.galsato.engieplus.domain.use_case.UserHasWeldatorAccount;
import nl.galsato.feedback.domain.repository.SyncStatusRepo;
import nl.galsato.mer.domain.repository.MerRepository;
import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts;
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant;
import nl.galsato.shared.cost_calculation.domain.use_case.UpdateTariffsForAddress;
import nl.galsato.widget_presentation.usage.use_case.UpdateAllUsageWidgets;

public final class SyncDataWorker_Factory {
  /**
   * Each field keeps a provider, so dependencies are resolved per worker in get rather than once
   * when this factory is built.
   */
  private final Provider<UpdateAllUsageWidgets> updateAllUsageWidgetsProvider;

  private final Provider<MerRepository> merRepositoryProvider;

  /**
   * Named updateTariffsProvider though it provides UpdateTariffsForAddress; the shorter name
   * carries through to the newInstance parameter updateTariffs.
   */
  private final Provider<UpdateTariffsForAddress> updateTariffsProvider;

  /**
   * CalculateCosts and GetTariffTypeForInstant are the same two dependency types that
   * InitialLoadWork_Factory and UpdateSmartReadingsWorker_Factory take.
   */
  private final Provider<CalculateCosts> calculateCostsProvider;

  private final Provider<GetTariffTypeForInstant> getTariffTypeForInstantProvider;

  private final Provider<UpdateEstimationCosts> updateEstimationCostsProvider;

  private final Provider<RefreshMeasures> refreshMeasuresProvider;

  /**
   * IsGALSATOPlusEnabled, UserHasWeldatorAccount and SyncSmartChargingData are also held by
   * AppStartupRefreshWorker_Factory, in the same relative order.
   */
  private final Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider;

  private final Provider<UserHasWeldatorAccount> userHasWeldatorAccountProvider;

  private final Provider<SyncSmartChargingData> syncSmartChargingDataProvider;

  private final Provider<SyncStatusRepo> syncStatusRepoProvider;

  /**
   * Stores the eleven providers in the order in which the SyncDataWorker constructor takes its
   * dependencies after the context and parameters. The same order recurs in create, get and
   * newInstance.
   */
  public SyncDataWorker_Factory(Provider<UpdateAllUsageWidgets> updateAllUsageWidgetsProvider,
      Provider<MerRepository> merRepositoryProvider,
      Provider<UpdateTariffsForAddress> updateTariffsProvider,
      Provider<CalculateCosts> calculateCostsProvider,
      Provider<GetTariffTypeForInstant> getTariffTypeForInstantProvider,
      Provider<UpdateEstimationCosts> updateEstimationCostsProvider,
      Provider<RefreshMeasures> refreshMeasuresProvider,
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider,
      Provider<UserHasWeldatorAccount> userHasWeldatorAccountProvider,
      Provider<SyncSmartChargingData> syncSmartChargingDataProvider,
      Provider<SyncStatusRepo> syncStatusRepoProvider) {
    this.updateAllUsageWidgetsProvider = updateAllUsageWidgetsProvider;
    this.merRepositoryProvider = merRepositoryProvider;
    this.updateTariffsProvider = updateTariffsProvider;
    this.calculateCostsProvider = calculateCostsProvider;
    this.getTariffTypeForInstantProvider = getTariffTypeForInstantProvider;
    this.updateEstimationCostsProvider = updateEstimationCostsProvider;
    this.refreshMeasuresProvider = refreshMeasuresProvider;
    this.isGALSATOPlusEnabledProvider = isGALSATOPlusEnabledProvider;
    this.userHasWeldatorAccountProvider = userHasWeldatorAccountProvider;
    this.syncSmartChargingDataProvider = syncSmartChargingDataProvider;
    this.syncStatusRepoProvider = syncStatusRepoProvider;
  }

  public SyncDataWorker get(Context appContext, WorkerParameters workerParams) {
    // Each of the eleven providers is called once per worker, in field order, and the results
    // follow appContext and workerParams into newInstance. A change of scope in any provider
    // changes whether workers share that dependency.
    return newInstance(appContext, workerParams, updateAllUsageWidgetsProvider.get(), merRepositoryProvider.get(), updateTariffsProvider.get(), calculateCostsProvider.get(), getTariffTypeForInstantProvider.get(), updateEstimationCostsProvider.get(), refreshMeasuresProvider.get(), isGALSATOPlusEnabledProvider.get(), userHasWeldatorAccountProvider.get(), syncSmartChargingDataProvider.get(), syncStatusRepoProvider.get());
  }

  /**
   * Static factory method for injection code. It only forwards the eleven providers to the
   * constructor in unchanged order.
   */
  public static SyncDataWorker_Factory create(
      Provider<UpdateAllUsageWidgets> updateAllUsageWidgetsProvider,
      Provider<MerRepository> merRepositoryProvider,
      Provider<UpdateTariffsForAddress> updateTariffsProvider,
      Provider<CalculateCosts> calculateCostsProvider,
      Provider<GetTariffTypeForInstant> getTariffTypeForInstantProvider,
      Provider<UpdateEstimationCosts> updateEstimationCostsProvider,
      Provider<RefreshMeasures> refreshMeasuresProvider,
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider,
      Provider<UserHasWeldatorAccount> userHasWeldatorAccountProvider,
      Provider<SyncSmartChargingData> syncSmartChargingDataProvider,
      Provider<SyncStatusRepo> syncStatusRepoProvider) {
    return new SyncDataWorker_Factory(updateAllUsageWidgetsProvider, merRepositoryProvider, updateTariffsProvider, calculateCostsProvider, getTariffTypeForInstantProvider, updateEstimationCostsProvider, refreshMeasuresProvider, isGALSATOPlusEnabledProvider, userHasWeldatorAccountProvider, syncSmartChargingDataProvider, syncStatusRepoProvider);
  }

  /**
   * Builds a worker directly from thirteen resolved values without calling any provider. They go
   * to the SyncDataWorker constructor unchanged and in the same order, so adding a dependency
   * means updating this signature, get, create, the constructor and the fields together.
   */
  public static SyncDataWorker newInstance(Context appContext, WorkerParameters workerParams,
      UpdateAllUsageWidgets updateAllUsageWidgets, MerRepository merRepository,
      UpdateTariffsForAddress updateTariffs, CalculateCosts calculateCosts,
      GetTariffTypeForInstant getTariffTypeForInstant,
      UpdateEstimationCosts updateEstimationCosts, RefreshMeasures refreshMeasures,
      IsGALSATOPlusEnabled isGALSATOPlusEnabled, UserHasWeldatorAccount userHasWeldatorAccount,
      SyncSmartChargingData syncSmartChargingData, SyncStatusRepo syncStatusRepo) {
    return new SyncDataWorker(appContext, workerParams, updateAllUsageWidgets, merRepository, updateTariffs, calculateCosts, getTariffTypeForInstant, updateEstimationCosts, refreshMeasures, isGALSATOPlusEnabled, userHasWeldatorAccount, syncSmartChargingData, syncStatusRepo);
  }
}
