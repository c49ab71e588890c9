/*
 * Builds a new GetContractAPIImpl on each get() call. The class takes no dependencies, so create()
 * returns one shared factory.
 */
package nl.galsato.service.change_address.data.network.use_case.impl;

import dagger.internal.Factory;

public final class GetContractAPIImpl_Factory implements Factory<GetContractAPIImpl> {
  @Override
  public GetContractAPIImpl get() {
    return newInstance();
  }

  public static GetContractAPIImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetContractAPIImpl newInstance() {
    return new GetContractAPIImpl();
  }

  /**
   * Class initialisation builds that factory once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final GetContractAPIImpl_Factory INSTANCE = new GetContractAPIImpl_Factory();
  }
}
