/*
 * Creates HasNotificationPermissionImpl from an Android Context taken from the injected provider.
 * create() wraps a provider in a new factory, and get() builds one object per call.
 */
package nl.galsato.notifications.domain.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasNotificationPermissionImpl_Factory implements Factory<HasNotificationPermissionImpl> {
  private final Provider<Context> contextProvider;

  public HasNotificationPermissionImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HasNotificationPermissionImpl get() {
    // The Context is fetched at each get(), not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static HasNotificationPermissionImpl_Factory create(Provider<Context> contextProvider) {
    return new HasNotificationPermissionImpl_Factory(contextProvider);
  }

  public static HasNotificationPermissionImpl newInstance(Context context) {
    return new HasNotificationPermissionImpl(context);
  }
}
