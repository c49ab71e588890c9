/*
 * Supplies Dagger with GetPriceCeilingGasValuesImpl objects, which need no constructor arguments.
 */
package nl.galsato.priceceiling_domain.use_case.details.impl;

import dagger.internal.Factory;

public final class GetPriceCeilingGasValuesImpl_Factory implements Factory<GetPriceCeilingGasValuesImpl> {
  @Override
  public GetPriceCeilingGasValuesImpl get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory from InstanceHolder, created when that holder class is
   * first loaded; get still builds a new use case each time.
   */
  public static GetPriceCeilingGasValuesImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPriceCeilingGasValuesImpl newInstance() {
    return new GetPriceCeilingGasValuesImpl();
  }

  private static final class InstanceHolder {
    private static final GetPriceCeilingGasValuesImpl_Factory INSTANCE = new GetPriceCeilingGasValuesImpl_Factory();
  }
}
