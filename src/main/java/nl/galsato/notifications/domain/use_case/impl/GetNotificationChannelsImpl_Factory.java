/*
 * Supplies GetNotificationChannelsImpl, which has no dependencies; one factory instance is shared,
 * but each get() builds a new object.
 */
package nl.galsato.notifications.domain.use_case.impl;

import dagger.internal.Factory;

public final class GetNotificationChannelsImpl_Factory implements Factory<GetNotificationChannelsImpl> {
  @Override
  public GetNotificationChannelsImpl get() {
    return newInstance();
  }

  public static GetNotificationChannelsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetNotificationChannelsImpl newInstance() {
    return new GetNotificationChannelsImpl();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first access from create(), lazily and only once.
   */
  private static final class InstanceHolder {
    private static final GetNotificationChannelsImpl_Factory INSTANCE = new GetNotificationChannelsImpl_Factory();
  }
}
