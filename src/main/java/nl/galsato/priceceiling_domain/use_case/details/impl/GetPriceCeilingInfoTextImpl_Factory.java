/*
 * Supplies Dagger with GetPriceCeilingInfoTextImpl objects, built without arguments.
 */
package nl.galsato.priceceiling_domain.use_case.details.impl;

import dagger.internal.Factory;

public final class GetPriceCeilingInfoTextImpl_Factory implements Factory<GetPriceCeilingInfoTextImpl> {
  @Override
  public GetPriceCeilingInfoTextImpl get() {
    return newInstance();
  }

  public static GetPriceCeilingInfoTextImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPriceCeilingInfoTextImpl newInstance() {
    return new GetPriceCeilingInfoTextImpl();
  }

  /**
   * The holder class delays creating the single factory until create first touches it, relying on
   * class initialisation to run that setup exactly once.
   */
  private static final class InstanceHolder {
    private static final GetPriceCeilingInfoTextImpl_Factory INSTANCE = new GetPriceCeilingInfoTextImpl_Factory();
  }
}
