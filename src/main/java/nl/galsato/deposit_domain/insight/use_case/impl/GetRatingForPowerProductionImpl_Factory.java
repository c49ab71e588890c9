/*
 * Supplies GetRatingForPowerProductionImpl, which needs no dependencies. create() hands out one
 * shared factory, while get() still builds a new use-case object each time.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

public final class GetRatingForPowerProductionImpl_Factory implements Factory<GetRatingForPowerProductionImpl> {
  @Override
  public GetRatingForPowerProductionImpl get() {
    return newInstance();
  }

  public static GetRatingForPowerProductionImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRatingForPowerProductionImpl newInstance() {
    return new GetRatingForPowerProductionImpl();
  }

  /**
   * Initialized on first access, so the shared factory is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final GetRatingForPowerProductionImpl_Factory INSTANCE = new GetRatingForPowerProductionImpl_Factory();
  }
}
