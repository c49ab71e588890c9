/*
 * Factory for LogNotificationChannelToggleImpl, which takes no constructor arguments; create()
 * always returns the one shared factory.
 */
package nl.galsato.notifications.domain.use_case.impl;

import dagger.internal.Factory;

public final class LogNotificationChannelToggleImpl_Factory implements Factory<LogNotificationChannelToggleImpl> {
  @Override
  public LogNotificationChannelToggleImpl get() {
    // Unlike the factory, the returned object is new on every call.
    return newInstance();
  }

  public static LogNotificationChannelToggleImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogNotificationChannelToggleImpl newInstance() {
    return new LogNotificationChannelToggleImpl();
  }

  private static final class InstanceHolder {
    private static final LogNotificationChannelToggleImpl_Factory INSTANCE = new LogNotificationChannelToggleImpl_Factory();
  }
}
