/*
 * Supplies GetRatingImpl objects, which need no dependencies, and get() builds a new one on each
 * call.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

public final class GetRatingImpl_Factory implements Factory<GetRatingImpl> {
  @Override
  public GetRatingImpl get() {
    return newInstance();
  }

  public static GetRatingImpl_Factory create() {
    // Returns the one factory stored in the lazily initialized holder class.
    return InstanceHolder.INSTANCE;
  }

  public static GetRatingImpl newInstance() {
    return new GetRatingImpl();
  }

  private static final class InstanceHolder {
    private static final GetRatingImpl_Factory INSTANCE = new GetRatingImpl_Factory();
  }
}
