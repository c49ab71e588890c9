/*
 * Creates UpdateSystemNotificationChannelsImpl from an Android Context, the channel list, the
 * enabled check and the channel toggle use case. Providers for the four are kept in final fields.
 * get() reads each once and passes the values to newInstance, which calls the constructor in
 * matching order. create() takes the same providers as the public constructor.
 */
package nl.galsato.notifications.domain.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.notifications.domain.use_case.GetNotificationChannels;
import nl.galsato.notifications.domain.use_case.IsNotificationChannelEnabled;
import nl.galsato.notifications.domain.use_case.ToggleNotificationChannel;

public final class UpdateSystemNotificationChannelsImpl_Factory implements Factory<UpdateSystemNotificationChannelsImpl> {
  /**
   * The Context comes from a provider, so which Context is supplied is decided by whoever calls
   * create().
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetNotificationChannels> getNotificationChannelsProvider;

  /**
   * This is the same interface ToggleNotificationChannelImpl receives, but it is resolved through
   * this factory's own provider.
   */
  private final Provider<IsNotificationChannelEnabled> isNotificationChannelEnabledProvider;

  private final Provider<ToggleNotificationChannel> toggleNotificationChannelProvider;

  public UpdateSystemNotificationChannelsImpl_Factory(Provider<Context> contextProvider,
      Provider<GetNotificationChannels> getNotificationChannelsProvider,
      Provider<IsNotificationChannelEnabled> isNotificationChannelEnabledProvider,
      Provider<ToggleNotificationChannel> toggleNotificationChannelProvider) {
    this.contextProvider = contextProvider;
    this.getNotificationChannelsProvider = getNotificationChannelsProvider;
    this.isNotificationChannelEnabledProvider = isNotificationChannelEnabledProvider;
    this.toggleNotificationChannelProvider = toggleNotificationChannelProvider;
  }

  @Override
  public UpdateSystemNotificationChannelsImpl get() {
    // Arguments go in constructor order (context, channel list, enabled check, toggle), and every
    // call yields a new object.
    return newInstance(contextProvider.get(), getNotificationChannelsProvider.get(), isNotificationChannelEnabledProvider.get(), toggleNotificationChannelProvider.get());
  }

  public static UpdateSystemNotificationChannelsImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<GetNotificationChannels> getNotificationChannelsProvider,
      Provider<IsNotificationChannelEnabled> isNotificationChannelEnabledProvider,
      Provider<ToggleNotificationChannel> toggleNotificationChannelProvider) {
    return new UpdateSystemNotificationChannelsImpl_Factory(contextProvider, getNotificationChannelsProvider, isNotificationChannelEnabledProvider, toggleNotificationChannelProvider);
  }

  /**
   * Lets callers with ready objects build the use case directly, bypassing the providers.
   */
  public static UpdateSystemNotificationChannelsImpl newInstance(Context context,
      GetNotificationChannels getNotificationChannels,
      IsNotificationChannelEnabled isNotificationChannelEnabled,
      ToggleNotificationChannel toggleNotificationChannel) {
    return new UpdateSystemNotificationChannelsImpl(context, getNotificationChannels, isNotificationChannelEnabled, toggleNotificationChannel);
  }
}
