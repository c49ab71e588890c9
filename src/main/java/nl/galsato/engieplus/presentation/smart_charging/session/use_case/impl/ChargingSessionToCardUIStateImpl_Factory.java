/*
 * Creates ChargingSessionToCardUIStateImpl objects, which take no dependencies. create always
 * returns the single factory from a holder class loaded on first use. Both get and newInstance
 * build a new instance on every call.
 */
package nl.galsato.engieplus.presentation.smart_charging.session.use_case.impl;

import dagger.internal.Factory;

public final class ChargingSessionToCardUIStateImpl_Factory implements Factory<ChargingSessionToCardUIStateImpl> {
  @Override
  public ChargingSessionToCardUIStateImpl get() {
    return newInstance();
  }

  public static ChargingSessionToCardUIStateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChargingSessionToCardUIStateImpl newInstance() {
    return new ChargingSessionToCardUIStateImpl();
  }

  private static final class InstanceHolder {
    private static final ChargingSessionToCardUIStateImpl_Factory INSTANCE = new ChargingSessionToCardUIStateImpl_Factory();
  }
}
