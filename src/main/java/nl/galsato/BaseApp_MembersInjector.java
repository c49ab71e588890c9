/*
 * Fills four dependency fields of a BaseApp, each from its own provider. The providers are only
 * stored at construction. injectMembers calls get on each one once per call and writes the results
 * in a fixed order: FirebaseRemoteConfig, DeleteOrphanedDatabases,
 * UpdateSystemNotificationChannels, then SyncNotificationChannelSettingsWithSystem. The per-field
 * setters are public and static, so another injector can fill the same fields on a BaseApp subtype
 * without building this object, as App_MembersInjector does.
 */
package nl.galsato;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.notifications.domain.use_case.SyncNotificationChannelSettingsWithSystem;
import nl.galsato.notifications.domain.use_case.UpdateSystemNotificationChannels;
import nl.galsato.shared.persistance.use_case.DeleteOrphanedDatabases;

public final class BaseApp_MembersInjector implements MembersInjector<BaseApp> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<DeleteOrphanedDatabases> deleteOrphanedDatabasesProvider;

  private final Provider<UpdateSystemNotificationChannels> updateSystemNotificationChannelsProvider;

  private final Provider<SyncNotificationChannelSettingsWithSystem> syncNotificationChannelSettingsWithSystemProvider;

  /**
   * Stores the providers without calling them, so building this injector never resolves a
   * dependency.
   */
  public BaseApp_MembersInjector(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<DeleteOrphanedDatabases> deleteOrphanedDatabasesProvider,
      Provider<UpdateSystemNotificationChannels> updateSystemNotificationChannelsProvider,
      Provider<SyncNotificationChannelSettingsWithSystem> syncNotificationChannelSettingsWithSystemProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.deleteOrphanedDatabasesProvider = deleteOrphanedDatabasesProvider;
    this.updateSystemNotificationChannelsProvider = updateSystemNotificationChannelsProvider;
    this.syncNotificationChannelSettingsWithSystemProvider = syncNotificationChannelSettingsWithSystemProvider;
  }

  /**
   * Equivalent to the constructor, returned under the MembersInjector<BaseApp> interface.
   */
  public static MembersInjector<BaseApp> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<DeleteOrphanedDatabases> deleteOrphanedDatabasesProvider,
      Provider<UpdateSystemNotificationChannels> updateSystemNotificationChannelsProvider,
      Provider<SyncNotificationChannelSettingsWithSystem> syncNotificationChannelSettingsWithSystemProvider) {
    return new BaseApp_MembersInjector(firebaseRemoteConfigProvider, deleteOrphanedDatabasesProvider, updateSystemNotificationChannelsProvider, syncNotificationChannelSettingsWithSystemProvider);
  }

  @Override
  public void injectMembers(BaseApp instance) {
    // Each get happens just before its assignment, so if a later provider throws, the earlier
    // fields stay set and the rest stay unfilled.
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectDeleteOrphanedDatabases(instance, deleteOrphanedDatabasesProvider.get());
    injectUpdateSystemNotificationChannels(instance, updateSystemNotificationChannelsProvider.get());
    injectSyncNotificationChannelSettingsWithSystem(instance, syncNotificationChannelSettingsWithSystemProvider.get());
  }

  /**
   * The static setters write fields directly. Those fields must stay non-private and visible from
   * package nl.galsato, or these assignments stop compiling.
   */
  public static void injectFirebaseRemoteConfig(BaseApp instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Assigns the reference as received, with no null check.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectDeleteOrphanedDatabases(BaseApp instance,
      DeleteOrphanedDatabases deleteOrphanedDatabases) {
    instance.deleteOrphanedDatabases = deleteOrphanedDatabases;
  }

  public static void injectUpdateSystemNotificationChannels(BaseApp instance,
      UpdateSystemNotificationChannels updateSystemNotificationChannels) {
    instance.updateSystemNotificationChannels = updateSystemNotificationChannels;
  }

  public static void injectSyncNotificationChannelSettingsWithSystem(BaseApp instance,
      SyncNotificationChannelSettingsWithSystem syncNotificationChannelSettingsWithSystem) {
    // Last in injectMembers' order, so it runs only after the three other fields are already set.
    instance.syncNotificationChannelSettingsWithSystem = syncNotificationChannelSettingsWithSystem;
  }
}
