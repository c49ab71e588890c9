/*
 * Supplies Dagger with GetPriceCeilingElectricityValuesImpl objects, which take no constructor
 * arguments.
 */
package nl.galsato.priceceiling_domain.use_case.details.impl;

import dagger.internal.Factory;

public final class GetPriceCeilingElectricityValuesImpl_Factory implements Factory<GetPriceCeilingElectricityValuesImpl> {
  @Override
  public GetPriceCeilingElectricityValuesImpl get() {
    return newInstance();
  }

  /**
   * Returns one shared factory held by the nested holder class, while get still creates a new use
   * case object on each call.
   */
  public static GetPriceCeilingElectricityValuesImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPriceCeilingElectricityValuesImpl newInstance() {
    return new GetPriceCeilingElectricityValuesImpl();
  }

  private static final class InstanceHolder {
    private static final GetPriceCeilingElectricityValuesImpl_Factory INSTANCE = new GetPriceCeilingElectricityValuesImpl_Factory();
  }
}
