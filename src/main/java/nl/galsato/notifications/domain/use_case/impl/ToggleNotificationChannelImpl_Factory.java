/*
 * Builds ToggleNotificationChannelImpl from the widest dependency set in this package's factories:
 * the push module, a toggle logger, the channel list, the per-channel enabled check and the
 * active-account lookup. The factory keeps one Provider per dependency. get() resolves all five
 * and passes them to newInstance, which calls the constructor in the same order. create() mirrors
 * the constructor, so wiring code can build the factory from providers.
 */
package nl.galsato.notifications.domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.notifications.domain.use_case.GetNotificationChannels;
import nl.galsato.notifications.domain.use_case.IsNotificationChannelEnabled;
import nl.galsato.notifications.domain.use_case.LogNotificationChannelToggle;
import nl.galsato.notifications.domain.use_case.ProvidePushModule;
import nl.galsato.shared.data.use_case.GetActiveAccount;

public final class ToggleNotificationChannelImpl_Factory implements Factory<ToggleNotificationChannelImpl> {
  private final Provider<ProvidePushModule> providePushModuleProvider;

  private final Provider<LogNotificationChannelToggle> logToggleProvider;

  private final Provider<GetNotificationChannels> getNotificationChannelsProvider;

  /**
   * IsNotificationChannelEnabled is also injected into UpdateSystemNotificationChannelsImpl, and
   * each factory holds its own provider for it.
   */
  private final Provider<IsNotificationChannelEnabled> isNotificationChannelEnabledProvider;

  /**
   * Several other use cases in this package also take GetActiveAccount, each through its own
   * provider.
   */
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  public ToggleNotificationChannelImpl_Factory(
      Provider<ProvidePushModule> providePushModuleProvider,
      Provider<LogNotificationChannelToggle> logToggleProvider,
      Provider<GetNotificationChannels> getNotificationChannelsProvider,
      Provider<IsNotificationChannelEnabled> isNotificationChannelEnabledProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    this.providePushModuleProvider = providePushModuleProvider;
    this.logToggleProvider = logToggleProvider;
    this.getNotificationChannelsProvider = getNotificationChannelsProvider;
    this.isNotificationChannelEnabledProvider = isNotificationChannelEnabledProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
  }

  @Override
  public ToggleNotificationChannelImpl get() {
    // All five providers are read on every call, so each new ToggleNotificationChannelImpl gets
    // whatever instances the providers return at that moment.
    return newInstance(providePushModuleProvider.get(), logToggleProvider.get(), getNotificationChannelsProvider.get(), isNotificationChannelEnabledProvider.get(), getActiveAccountProvider.get());
  }

  public static ToggleNotificationChannelImpl_Factory create(
      Provider<ProvidePushModule> providePushModuleProvider,
      Provider<LogNotificationChannelToggle> logToggleProvider,
      Provider<GetNotificationChannels> getNotificationChannelsProvider,
      Provider<IsNotificationChannelEnabled> isNotificationChannelEnabledProvider,
      Provider<GetActiveAccount> getActiveAccountProvider) {
    return new ToggleNotificationChannelImpl_Factory(providePushModuleProvider, logToggleProvider, getNotificationChannelsProvider, isNotificationChannelEnabledProvider, getActiveAccountProvider);
  }

  /**
   * Argument order must follow the constructor: push module, logger, channel list, enabled check,
   * account lookup.
   */
  public static ToggleNotificationChannelImpl newInstance(ProvidePushModule providePushModule,
      LogNotificationChannelToggle logToggle,
      GetNotificationChannels getNotificationChannels,
      IsNotificationChannelEnabled isNotificationChannelEnabled,
      GetActiveAccount getActiveAccount) {
    return new ToggleNotificationChannelImpl(providePushModule, logToggle, getNotificationChannels, isNotificationChannelEnabled, getActiveAccount);
  }
}
