/*
 * Builds IsNotificationChannelEnabledImpl from three dependencies: the push module provider, the
 * active-account lookup and an Android Context. The factory keeps one Provider per dependency;
 * get() reads each provider and forwards the values to newInstance, which calls the constructor in
 * the same argument order.
 */
package nl.galsato.notifications.domain.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.notifications.domain.use_case.ProvidePushModule;
import nl.galsato.shared.data.use_case.GetActiveAccount;

public final class IsNotificationChannelEnabledImpl_Factory implements Factory<IsNotificationChannelEnabledImpl> {
  private final Provider<ProvidePushModule> providePushModuleProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<Context> contextProvider;

  public IsNotificationChannelEnabledImpl_Factory(
      Provider<ProvidePushModule> providePushModuleProvider,
      Provider<GetActiveAccount> getActiveAccountProvider, Provider<Context> contextProvider) {
    this.providePushModuleProvider = providePushModuleProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IsNotificationChannelEnabledImpl get() {
    // Each provider is read once per call, in the constructor's parameter order: push module,
    // active account, context.
    return newInstance(providePushModuleProvider.get(), getActiveAccountProvider.get(), contextProvider.get());
  }

  public static IsNotificationChannelEnabledImpl_Factory create(
      Provider<ProvidePushModule> providePushModuleProvider,
      Provider<GetActiveAccount> getActiveAccountProvider, Provider<Context> contextProvider) {
    return new IsNotificationChannelEnabledImpl_Factory(providePushModuleProvider, getActiveAccountProvider, contextProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the three objects.
   */
  public static IsNotificationChannelEnabledImpl newInstance(ProvidePushModule providePushModule,
      GetActiveAccount getActiveAccount, Context context) {
    return new IsNotificationChannelEnabledImpl(providePushModule, getActiveAccount, context);
  }
}
