/*
 * Factory for WasNotificationPermissionAskedForThisSessionImpl, which has no dependencies. One
 * factory instance is shared through InstanceHolder, yet get() makes a new object on each call.
 */
package nl.galsato.notifications.domain.use_case.impl;

import dagger.internal.Factory;

public final class WasNotificationPermissionAskedForThisSessionImpl_Factory implements Factory<WasNotificationPermissionAskedForThisSessionImpl> {
  @Override
  public WasNotificationPermissionAskedForThisSessionImpl get() {
    // Because each call constructs a new object, any state inside the returned object is not
    // shared between calls to get().
    return newInstance();
  }

  public static WasNotificationPermissionAskedForThisSessionImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WasNotificationPermissionAskedForThisSessionImpl newInstance() {
    return new WasNotificationPermissionAskedForThisSessionImpl();
  }

  private static final class InstanceHolder {
    private static final WasNotificationPermissionAskedForThisSessionImpl_Factory INSTANCE = new WasNotificationPermissionAskedForThisSessionImpl_Factory();
  }
}
