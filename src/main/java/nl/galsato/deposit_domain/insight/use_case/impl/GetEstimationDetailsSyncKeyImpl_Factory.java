/*
 * Supplies GetEstimationDetailsSyncKeyImpl, which takes no dependencies, so one shared factory
 * object serves all callers of create().
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

public final class GetEstimationDetailsSyncKeyImpl_Factory implements Factory<GetEstimationDetailsSyncKeyImpl> {
  @Override
  public GetEstimationDetailsSyncKeyImpl get() {
    return newInstance();
  }

  public static GetEstimationDetailsSyncKeyImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetEstimationDetailsSyncKeyImpl newInstance() {
    return new GetEstimationDetailsSyncKeyImpl();
  }

  /**
   * Holder idiom: the JVM initializes this class on its first access from create(), so a single
   * factory instance exists without explicit locking.
   */
  private static final class InstanceHolder {
    private static final GetEstimationDetailsSyncKeyImpl_Factory INSTANCE = new GetEstimationDetailsSyncKeyImpl_Factory();
  }
}
