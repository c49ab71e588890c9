/*
 * Builds NotificationSettingsViewModel from four notification-channel use cases held as providers.
 * get resolves each provider once per call and passes the results, in constructor order, to
 * newInstance, which calls the constructor directly. create wraps the four providers in a new
 * factory without resolving them, so no use case is built until get runs.
 */
package nl.galsato.push.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.notifications.domain.use_case.GetNotificationChannels;
import nl.galsato.notifications.domain.use_case.IsNotificationChannelEnabled;
import nl.galsato.notifications.domain.use_case.SyncNotificationChannelSettingsWithSystem;
import nl.galsato.notifications.domain.use_case.ToggleNotificationChannel;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<GetNotificationChannels> getNotificationChannelsProvider;

  private final Provider<IsNotificationChannelEnabled> isNotificationChannelEnabledProvider;

  private final Provider<ToggleNotificationChannel> toggleNotificationChannelProvider;

  private final Provider<SyncNotificationChannelSettingsWithSystem> syncNotificationChannelSettingsWithSystemProvider;

  /**
   * Only stores the providers; building the use cases waits until get.
   */
  public NotificationSettingsViewModel_Factory(
      Provider<GetNotificationChannels> getNotificationChannelsProvider,
      Provider<IsNotificationChannelEnabled> isNotificationChannelEnabledProvider,
      Provider<ToggleNotificationChannel> toggleNotificationChannelProvider,
      Provider<SyncNotificationChannelSettingsWithSystem> syncNotificationChannelSettingsWithSystemProvider) {
    this.getNotificationChannelsProvider = getNotificationChannelsProvider;
    this.isNotificationChannelEnabledProvider = isNotificationChannelEnabledProvider;
    this.toggleNotificationChannelProvider = toggleNotificationChannelProvider;
    this.syncNotificationChannelSettingsWithSystemProvider = syncNotificationChannelSettingsWithSystemProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Arguments follow the ViewModel constructor order: channel list, enabled check, toggle, then
    // system sync. Adding a constructor parameter means updating the fields, this constructor,
    // create, get and newInstance together.
    return newInstance(getNotificationChannelsProvider.get(), isNotificationChannelEnabledProvider.get(), toggleNotificationChannelProvider.get(), syncNotificationChannelSettingsWithSystemProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<GetNotificationChannels> getNotificationChannelsProvider,
      Provider<IsNotificationChannelEnabled> isNotificationChannelEnabledProvider,
      Provider<ToggleNotificationChannel> toggleNotificationChannelProvider,
      Provider<SyncNotificationChannelSettingsWithSystem> syncNotificationChannelSettingsWithSystemProvider) {
    return new NotificationSettingsViewModel_Factory(getNotificationChannelsProvider, isNotificationChannelEnabledProvider, toggleNotificationChannelProvider, syncNotificationChannelSettingsWithSystemProvider);
  }

  /**
   * Static, so callers that already hold the use cases can build the ViewModel without a factory.
   */
  public static NotificationSettingsViewModel newInstance(GetNotificationChannels getNotificationChannels,
      IsNotificationChannelEnabled isNotificationChannelEnabled,
      ToggleNotificationChannel toggleNotificationChannel,
      SyncNotificationChannelSettingsWithSystem syncNotificationChannelSettingsWithSystem) {
    return new NotificationSettingsViewModel(getNotificationChannels, isNotificationChannelEnabled, toggleNotificationChannel, syncNotificationChannelSettingsWithSystem);
  }
}
