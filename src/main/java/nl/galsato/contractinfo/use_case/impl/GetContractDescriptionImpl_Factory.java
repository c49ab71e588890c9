/*
 * Supplies GetContractDescriptionImpl objects, which need no dependencies. One stateless factory
 * instance is shared through the holder class, while every get call still builds a new
 * GetContractDescriptionImpl.
 */
package nl.galsato.contractinfo.use_case.impl;

import dagger.internal.Factory;

public final class GetContractDescriptionImpl_Factory implements Factory<GetContractDescriptionImpl> {
  @Override
  public GetContractDescriptionImpl get() {
    return newInstance();
  }

  public static GetContractDescriptionImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetContractDescriptionImpl newInstance() {
    return new GetContractDescriptionImpl();
  }

  private static final class InstanceHolder {
    private static final GetContractDescriptionImpl_Factory INSTANCE = new GetContractDescriptionImpl_Factory();
  }
}
