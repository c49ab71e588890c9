/*
 * Factory for ProvidePushModuleImpl, which needs no dependencies. The factory itself is a lazily
 * created singleton held in InstanceHolder, while each get() returns a new ProvidePushModuleImpl.
 */
package nl.galsato.notifications.domain.use_case.impl;

import dagger.internal.Factory;

public final class ProvidePushModuleImpl_Factory implements Factory<ProvidePushModuleImpl> {
  @Override
  public ProvidePushModuleImpl get() {
    return newInstance();
  }

  public static ProvidePushModuleImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProvidePushModuleImpl newInstance() {
    return new ProvidePushModuleImpl();
  }

  private static final class InstanceHolder {
    private static final ProvidePushModuleImpl_Factory INSTANCE = new ProvidePushModuleImpl_Factory();
  }
}
