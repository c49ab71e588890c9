/*
 * Creates SyncNotificationChannelSettingsWithSystemImpl, which depends on an Android Context, the
 * active-account lookup and the channel toggle use case. Providers for all three are captured at
 * construction. get() resolves them in order and builds one object per call through newInstance.
 * create() and the public constructor take the same three providers.
 */
package nl.galsato.notifications.domain.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.notifications.domain.use_case.ToggleNotificationChannel;
import nl.galsato.shared.data.use_case.GetActiveAccount;

public final class SyncNotificationChannelSettingsWithSystemImpl_Factory implements Factory<SyncNotificationChannelSettingsWithSystemImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  /**
   * Holding ToggleNotificationChannel behind a Provider means it is resolved only when get() runs.
   */
  private final Provider<ToggleNotificationChannel> toggleNotificationChannelProvider;

  public SyncNotificationChannelSettingsWithSystemImpl_Factory(
      Provider<Context> contextProvider, Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<ToggleNotificationChannel> toggleNotificationChannelProvider) {
    this.contextProvider = contextProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.toggleNotificationChannelProvider = toggleNotificationChannelProvider;
  }

  @Override
  public SyncNotificationChannelSettingsWithSystemImpl get() {
    // Each call resolves the context, the account lookup and the toggle in that order and returns
    // a new instance; nothing is cached.
    return newInstance(contextProvider.get(), getActiveAccountProvider.get(), toggleNotificationChannelProvider.get());
  }

  public static SyncNotificationChannelSettingsWithSystemImpl_Factory create(
      Provider<Context> contextProvider, Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<ToggleNotificationChannel> toggleNotificationChannelProvider) {
    return new SyncNotificationChannelSettingsWithSystemImpl_Factory(contextProvider, getActiveAccountProvider, toggleNotificationChannelProvider);
  }

  public static SyncNotificationChannelSettingsWithSystemImpl newInstance(Context context,
      GetActiveAccount getActiveAccount, ToggleNotificationChannel toggleNotificationChannel) {
    return new SyncNotificationChannelSettingsWithSystemImpl(context, getActiveAccount, toggleNotificationChannel);
  }
}
