/*
 * Fills the dependency fields of an App from five providers. The constructor and the static create
 * only store the providers, so nothing is resolved until injectMembers runs. That method calls get
 * on each provider once per call and assigns the results in a fixed order. The first four values
 * go through BaseApp_MembersInjector's static setters, so those fields are written by the same
 * code that fills a plain BaseApp. The fifth value, the worker factory, is assigned last by this
 * class's own setter.
 */
package nl.galsato;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.notifications.domain.use_case.SyncNotificationChannelSettingsWithSystem;
import nl.galsato.notifications.domain.use_case.UpdateSystemNotificationChannels;
import nl.galsato.shared.persistance.use_case.DeleteOrphanedDatabases;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<DeleteOrphanedDatabases> deleteOrphanedDatabasesProvider;

  private final Provider<UpdateSystemNotificationChannels> updateSystemNotificationChannelsProvider;

  private final Provider<SyncNotificationChannelSettingsWithSystem> syncNotificationChannelSettingsWithSystemProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  /**
   * Keeps the providers as given and calls none of them, so a provider that throws only does so
   * later, inside injectMembers.
   */
  public App_MembersInjector(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<DeleteOrphanedDatabases> deleteOrphanedDatabasesProvider,
      Provider<UpdateSystemNotificationChannels> updateSystemNotificationChannelsProvider,
      Provider<SyncNotificationChannelSettingsWithSystem> syncNotificationChannelSettingsWithSystemProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.deleteOrphanedDatabasesProvider = deleteOrphanedDatabasesProvider;
    this.updateSystemNotificationChannelsProvider = updateSystemNotificationChannelsProvider;
    this.syncNotificationChannelSettingsWithSystemProvider = syncNotificationChannelSettingsWithSystemProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Same as the constructor but returns the MembersInjector<App> interface type, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<App> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<DeleteOrphanedDatabases> deleteOrphanedDatabasesProvider,
      Provider<UpdateSystemNotificationChannels> updateSystemNotificationChannelsProvider,
      Provider<SyncNotificationChannelSettingsWithSystem> syncNotificationChannelSettingsWithSystemProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new App_MembersInjector(firebaseRemoteConfigProvider, deleteOrphanedDatabasesProvider, updateSystemNotificationChannelsProvider, syncNotificationChannelSettingsWithSystemProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Handing an App to setters typed for BaseApp compiles only because App is a BaseApp subtype;
    // this class never assigns these four fields itself.
    BaseApp_MembersInjector.injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    BaseApp_MembersInjector.injectDeleteOrphanedDatabases(instance, deleteOrphanedDatabasesProvider.get());
    BaseApp_MembersInjector.injectUpdateSystemNotificationChannels(instance, updateSystemNotificationChannelsProvider.get());
    BaseApp_MembersInjector.injectSyncNotificationChannelSettingsWithSystem(instance, syncNotificationChannelSettingsWithSystemProvider.get());
    // Runs after the four BaseApp setters, so every BaseApp field is already filled by the time
    // workerFactory is set.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Writes the field directly. workerFactory must therefore stay non-private and reachable from
   * package nl.galsato.
   */
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
