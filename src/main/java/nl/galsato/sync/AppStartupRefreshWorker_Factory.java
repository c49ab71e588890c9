/*
 * Creates AppStartupRefreshWorker workers by joining the Context and WorkerParameters that arrive
 * when work runs with seven dependencies held as providers. These are an AccountDatabase.Factory,
 * ExtensionOfferUpdate, ReportAppUsage, IsGALSATOPlusEnabled, UserHasWeldatorAccount,
 * SyncSmartChargingData and SyncNotificationChannelSettingsWithSystem.
 * AppStartupRefreshWorker_AssistedFactory_Impl calls get with the runtime values. create builds
 * this factory from providers, and newInstance builds a worker from finished values.
 */
package nl.galsato.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.contract_extension.use_case.ExtensionOfferUpdate;
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled;
import nl.galsato.engieplus.domain.smart_charging.use_case.SyncSmartChargingData;
import nl.galsato.engieplus.domain.use_case.UserHasWeldatorAccount;
import nl.galsato.notifications.domain.use_case.SyncNotificationChannelSettingsWithSystem;
import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.sync.use_case.ReportAppUsage;

public final class AppStartupRefreshWorker_Factory {
  /**
   * Providers rather than instances are stored, so each get call resolves its dependencies when a
   * worker is made. The set and order of fields mirror the constructor and newInstance.
   */
  private final Provider<AccountDatabase.Factory> databaseFactoryProvider;

  private final Provider<ExtensionOfferUpdate> extensionOfferUpdateProvider;

  private final Provider<ReportAppUsage> reportAppUsageProvider;

  private final Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider;

  private final Provider<UserHasWeldatorAccount> hasWeldatorAccountProvider;

  private final Provider<SyncSmartChargingData> syncSmartChargingDataProvider;

  private final Provider<SyncNotificationChannelSettingsWithSystem> syncNotificationChannelSettingsWithSystemProvider;

  /**
   * Stores the seven providers in the same order in which the AppStartupRefreshWorker constructor
   * takes its dependencies after the context and parameters.
   */
  public AppStartupRefreshWorker_Factory(
      Provider<AccountDatabase.Factory> databaseFactoryProvider,
      Provider<ExtensionOfferUpdate> extensionOfferUpdateProvider,
      Provider<ReportAppUsage> reportAppUsageProvider,
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider,
      Provider<UserHasWeldatorAccount> hasWeldatorAccountProvider,
      Provider<SyncSmartChargingData> syncSmartChargingDataProvider,
      Provider<SyncNotificationChannelSettingsWithSystem> syncNotificationChannelSettingsWithSystemProvider) {
    this.databaseFactoryProvider = databaseFactoryProvider;
    this.extensionOfferUpdateProvider = extensionOfferUpdateProvider;
    this.reportAppUsageProvider = reportAppUsageProvider;
    this.isGALSATOPlusEnabledProvider = isGALSATOPlusEnabledProvider;
    this.hasWeldatorAccountProvider = hasWeldatorAccountProvider;
    this.syncSmartChargingDataProvider = syncSmartChargingDataProvider;
    this.syncNotificationChannelSettingsWithSystemProvider = syncNotificationChannelSettingsWithSystemProvider;
  }

  public AppStartupRefreshWorker get(Context appContext, WorkerParameters workerParams) {
    // Each provider is queried once per call, in field order, and the results follow appContext
    // and workerParams into newInstance. Two workers built in turn share a dependency only if its
    // provider returns the same object.
    return newInstance(appContext, workerParams, databaseFactoryProvider.get(), extensionOfferUpdateProvider.get(), reportAppUsageProvider.get(), isGALSATOPlusEnabledProvider.get(), hasWeldatorAccountProvider.get(), syncSmartChargingDataProvider.get(), syncNotificationChannelSettingsWithSystemProvider.get());
  }

  /**
   * Static entry point for injection code. It only calls the constructor with the same seven
   * providers in the same order.
   */
  public static AppStartupRefreshWorker_Factory create(
      Provider<AccountDatabase.Factory> databaseFactoryProvider,
      Provider<ExtensionOfferUpdate> extensionOfferUpdateProvider,
      Provider<ReportAppUsage> reportAppUsageProvider,
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider,
      Provider<UserHasWeldatorAccount> hasWeldatorAccountProvider,
      Provider<SyncSmartChargingData> syncSmartChargingDataProvider,
      Provider<SyncNotificationChannelSettingsWithSystem> syncNotificationChannelSettingsWithSystemProvider) {
    return new AppStartupRefreshWorker_Factory(databaseFactoryProvider, extensionOfferUpdateProvider, reportAppUsageProvider, isGALSATOPlusEnabledProvider, hasWeldatorAccountProvider, syncSmartChargingDataProvider, syncNotificationChannelSettingsWithSystemProvider);
  }

  /**
   * Builds a worker from values already at hand without calling any provider. The nine arguments
   * go straight to the AppStartupRefreshWorker constructor in the same order.
   */
  public static AppStartupRefreshWorker newInstance(Context appContext,
      WorkerParameters workerParams, AccountDatabase.Factory databaseFactory,
      ExtensionOfferUpdate extensionOfferUpdate, ReportAppUsage reportAppUsage,
      IsGALSATOPlusEnabled isGALSATOPlusEnabled, UserHasWeldatorAccount hasWeldatorAccount,
      SyncSmartChargingData syncSmartChargingData,
      SyncNotificationChannelSettingsWithSystem syncNotificationChannelSettingsWithSystem) {
    return new AppStartupRefreshWorker(appContext, workerParams, databaseFactory, extensionOfferUpdate, reportAppUsage, isGALSATOPlusEnabled, hasWeldatorAccount, syncSmartChargingData, syncNotificationChannelSettingsWithSystem);
  }
}
