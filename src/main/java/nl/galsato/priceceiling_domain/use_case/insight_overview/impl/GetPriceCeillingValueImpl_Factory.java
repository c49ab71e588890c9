/*
 * Supplies Dagger with GetPriceCeillingValueImpl objects, which need no dependencies, through a
 * single shared factory.
 */
package nl.galsato.priceceiling_domain.use_case.insight_overview.impl;

import dagger.internal.Factory;

public final class GetPriceCeillingValueImpl_Factory implements Factory<GetPriceCeillingValueImpl> {
  @Override
  public GetPriceCeillingValueImpl get() {
    return newInstance();
  }

  /**
   * Returns the holder's one instance, created when InstanceHolder is first loaded.
   */
  public static GetPriceCeillingValueImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPriceCeillingValueImpl newInstance() {
    return new GetPriceCeillingValueImpl();
  }

  private static final class InstanceHolder {
    private static final GetPriceCeillingValueImpl_Factory INSTANCE = new GetPriceCeillingValueImpl_Factory();
  }
}
