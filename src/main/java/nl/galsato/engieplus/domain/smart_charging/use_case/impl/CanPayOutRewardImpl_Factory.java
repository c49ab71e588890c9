/*
 * Supplies CanPayOutRewardImpl objects to Dagger; it needs no dependencies, so every get() simply
 * constructs a fresh one.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl;

import dagger.internal.Factory;

public final class CanPayOutRewardImpl_Factory implements Factory<CanPayOutRewardImpl> {
  @Override
  public CanPayOutRewardImpl get() {
    return newInstance();
  }

  public static CanPayOutRewardImpl_Factory create() {
    // Always returns the same shared factory, which InstanceHolder builds when this method first
    // touches it.
    return InstanceHolder.INSTANCE;
  }

  public static CanPayOutRewardImpl newInstance() {
    return new CanPayOutRewardImpl();
  }

  private static final class InstanceHolder {
    private static final CanPayOutRewardImpl_Factory INSTANCE = new CanPayOutRewardImpl_Factory();
  }
}
